/*
 * Shows the wallpaper page: a horizontal row of category tags, a horizontal wallpaper strip for
 * the selected tag, and a two-column grid. initData loads the tag list, and the first tag's hash
 * id then drives two requests to the same tag-resource endpoint. One request fills the strip. The
 * other shuffles the result and hands it to BannerSubscribe. Tapping a tag repeats both requests
 * for that tag, and tapping a wallpaper in either list opens WallpaperDetailActivity at that
 * position.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.blankj.utilcode.util.CollectionUtils;

import flc.ast.activity.WallpaperDetailActivity;
import flc.ast.adapter.ClassifyAdapter;
import flc.ast.adapter.WallPaperListAdapter;
import flc.ast.adapter.WallPaperTwoAdapter;
import flc.ast.databinding.FragmentWallpaperBinding;

import java.util.List;

import miaowu.manhua.shengl.R;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RandomUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

import callback.StkResultListener;

public class WallpaperFragment extends BaseNoModelFragment<FragmentWallpaperBinding> {

    /**
     * Holds the fetched tags; its selectedPosition marks which tag is highlighted.
     */
    private ClassifyAdapter mClassifyAdapter;
    private WallPaperListAdapter mWallPaperListAdapter;
    WallPaperTwoAdapter mWallPaperTwoAdapter;

    /**
     * Requests the first page of 20 child tags and seeds the rest of the page from the first one.
     */
    private void getClassifyData() {
        StkResApi.getChildTagList(this, "http://resapi.example/api/tag/getChildTagList/DckRW3qLXq8",
            StkResApi.createParamMap(1, 20), new StkResultListener<List<StkTagResBean>>() {
                @Override
                public void onResult(boolean success, String msg, @Nullable List<StkTagResBean> list) {
                    // On failure only the server message is toasted, so the tag row and the lists
                    // keep whatever they showed before.
                    if (success) {
                        // When the list is null or empty, no banner or wallpaper request is made,
                        // but setList below still runs with that list.
                        if (!CollectionUtils.isEmpty(list)) {
                            initBanner(list.get(0).getHashid());
                            getWallpaperData(list.get(0).getHashid());
                        }
                        mClassifyAdapter.setList(list);
                    } else {
                        ToastUtils.showShort(msg);
                    }
                }
            });
    }

    /**
     * Fills the horizontal strip with page 1 (20 items) of resources for the given tag hash id.
     */
    private void getWallpaperData(String hashId) {
        StkResApi.getTagResourceList(this, "http://resapi.example/api/tag/getTagResourceList/" + hashId,
            StkResApi.createParamMap(1, 20), new StkResultListener<List<StkResBean>>() {
                @Override
                public void onResult(boolean success, String msg, @Nullable List<StkResBean> list) {
                    if (success) {
                        // An empty or null result leaves the strip unchanged, so it keeps showing
                        // the previous tag's items.
                        if (!CollectionUtils.isEmpty(list)) {
                            mWallPaperListAdapter.setList(list);
                        }
                    } else {
                        ToastUtils.showShort(msg);
                    }
                }
            });
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_wallpaper;
    }


    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);

        // Top padding equal to the status bar height keeps the title bar from drawing under the
        // status bar.
        mDataBinding.titleBar.setPadding(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);

        mDataBinding.rvClassify.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mClassifyAdapter = new ClassifyAdapter();
        mDataBinding.rvClassify.setAdapter(mClassifyAdapter);
        // The fragment is the click listener for all three adapters, and onItemClickCallback tells
        // them apart by adapter class.
        mClassifyAdapter.setOnItemClickListener(this);

        mWallPaperListAdapter = new WallPaperListAdapter();
        mDataBinding.rvWallpaperList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mDataBinding.rvWallpaperList.setAdapter(mWallPaperListAdapter);
        mWallPaperListAdapter.setOnItemClickListener(this);

        mWallPaperTwoAdapter = new WallPaperTwoAdapter();
        // Two columns per row for the second wallpaper list.
        mDataBinding.rvWallpaperTwo.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.rvWallpaperTwo.setAdapter(mWallPaperTwoAdapter);
        mWallPaperTwoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Everything else on the page is loaded from the callback of this request, so this is the
        // only call needed at startup.
        getClassifyData();
    }

    /**
     * Fetches the same tag page as getWallpaperData and passes it to BannerSubscribe through
     * RxUtil.create.
     */
    private void initBanner(String hashId) {
        StkResApi.getTagResourceList(this, "http://resapi.example/api/tag/getTagResourceList/" + hashId,
            StkResApi.createParamMap(1, 20), new StkResultListener<List<StkResBean>>() {
                @Override
                public void onResult(boolean success, String msg, @Nullable List<StkResBean> list) {
                    // Asks RandomUtil for as many items as the list holds, or 0 when the list is
                    // null, so a failed request still produces a value to pass on.
                    List<StkResBean> data = RandomUtil.randomGetItems(list, list == null ? 0 : list.size(), new StkResBean[]{});
                    // The success flag is forwarded even when false, so BannerSubscribe receives
                    // failures too.
                    RxUtil.create(new BannerSubscribe(WallpaperFragment.this, success, data));
                }
            });
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof ClassifyAdapter) {
            // The selection is stored before notifyDataSetChanged so that the redraw moves the
            // highlight to the tapped tag.
            mClassifyAdapter.selectedPosition = position;
            mClassifyAdapter.notifyDataSetChanged();
            initBanner(mClassifyAdapter.getItem(position).getHashid());
            getWallpaperData(mClassifyAdapter.getItem(position).getHashid());
        } else if (adapter instanceof WallPaperListAdapter) {
            // Passes the adapter's whole data list with the tapped index, so the detail screen
            // opens at that item.
            WallpaperDetailActivity.start(mContext, mWallPaperListAdapter.getData(), position);
        } else if (adapter instanceof WallPaperTwoAdapter) {
            WallpaperDetailActivity.start(mContext, mWallPaperTwoAdapter.getData(), position);
        }
    }
}
