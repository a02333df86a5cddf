/*
 * Lists the wallpapers of one tag. It fetches the tag's resources when data is first loaded, feeds
 * them through ResultCallback into a banner and a horizontal RecyclerView, and opens
 * WallpaperDetailActivity for a tapped item. The banner adapter is told the selected page so it
 * can redraw, and the list's collect icon toggles membership in WallpaperCollectManager.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.BannerAdapter;
import flc.ast.adapter.WallPaperListAdapter;
import flc.ast.databinding.ActivityWallpaperListBinding;

import java.util.ArrayList;
import java.util.List;

import miaowu.manhua.shengl.R;

import stark.common.api.StkResApi;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.bean.StkResBean;

import collect.WallpaperCollectManager;

public class WallpaperListActivity extends BaseAc<ActivityWallpaperListBinding> {

    /**
     * Package-private, like mBeanList, so that ResultCallback can fill it directly.
     */
    WallPaperListAdapter mWallPaperListAdapter;
    private String mHashId;
    private String mTitle;
    List<StkResBean> mStkResBeans;
    /**
     * Backing list the banner was created with; ResultCallback appends each fetched result to it.
     */
    List<StkResBean> mBeanList;
    public BannerAdapter mBannerAdapter;

    private void getData() {
        // Requests the tag's resource list with mHashId in the URL and a parameter map built from
        // 1 and 20. The result arrives in ResultCallback.
        StkResApi.getTagResourceList(this, "http://api.service.example/api/tag/getTagResourceList/" + mHashId, StkResApi.createParamMap(1, 20), new ResultCallback(this));
    }

    public static void start(Context context, String id, String title) {
        Intent intent = IntentUtil.getIntent(context, WallpaperListActivity.class);
        // The tag id travels under the "pos" key and is read back into mHashId in initView.
        intent.putExtra("pos", id);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_wallpaper_list;
    }

    @Override
    public void initView() {
        mBannerAdapter = new BannerAdapter();
        getStartEvent1(mDataBinding.eventContainer);
        mBeanList = new ArrayList<>();
        mDataBinding.banner.setAdapter(mBannerAdapter);
        mDataBinding.banner.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Records the selected page on the adapter and redraws every item so the adapter
                // can reflect the selection.
                mBannerAdapter.currentPosition = position;
                mBannerAdapter.notifyDataSetChanged();
            }
        });
        // The banner is created with the still-empty mBeanList, and items arrive later through
        // ResultCallback.
        mDataBinding.banner.create(mBeanList);
        mHashId = getIntent().getStringExtra("pos");
        mTitle = getIntent().getStringExtra("title");
        mDataBinding.tvTitle.setText(mTitle);
        mWallPaperListAdapter = new WallPaperListAdapter();
        mDataBinding.rvWallpaperList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mDataBinding.rvWallpaperList.setAdapter(mWallPaperListAdapter);
        // Only the collect icon is registered as a child view, so child clicks from this adapter
        // carry R.id.ivCollect, and other taps come as item clicks.
        mWallPaperListAdapter.addChildClickViewIds(R.id.ivCollect);
        mWallPaperListAdapter.setOnItemChildClickListener(this);
        mWallPaperListAdapter.setOnItemClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            int id = v.getId();
            if (id == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof WallPaperListAdapter) {
            int id = view.getId();
            if (id == R.id.ivCollect) {
                if (WallpaperCollectManager.getInstance().isCollect(mWallPaperListAdapter.getItem(position))) {
                    WallpaperCollectManager.getInstance().del(mWallPaperListAdapter.getItem(position));
                } else {
                    WallpaperCollectManager.getInstance().add(mWallPaperListAdapter.getItem(position));
                }
                mWallPaperListAdapter.notifyDataSetChanged();
            } else {
                // Passes the adapter's own data list, which the detail screen keeps in its static
                // field, along with the tapped index as the starting item.
                WallpaperDetailActivity.start(mContext, mWallPaperListAdapter.getData(), position);
            }
        }
    }
}
