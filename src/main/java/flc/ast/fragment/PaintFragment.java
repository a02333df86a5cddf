/*
 * Drawing home page where three category cards open a list activity with a type number and the
 * paint button opens the drawing activity. A three-column grid shows twelve fixed drawable ids,
 * and tapping one opens the image activity with that resource id. The adapter is created in
 * initView and filled in initData.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.PaintActivity;
import flc.ast.activity.PaintImgActivity;
import flc.ast.activity.PaintListActivity;
import flc.ast.adapter.PaintListAdapter;
import flc.ast.databinding.FragmentPaintBinding;

import java.util.ArrayList;
import java.util.List;

import miaowu.manhua.shengl.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

public class PaintFragment extends BaseNoModelFragment<FragmentPaintBinding> {
    private PaintListAdapter mPaintListAdapter;

    /**
     * These resource ids are the items themselves; a tap passes the id as is to PaintImgActivity.
     */
    private void getData() {
        List<Integer> paintResIds = new ArrayList<>();
        paintResIds.add(R.drawable.hb33);
        paintResIds.add(R.drawable.hb34);
        paintResIds.add(R.drawable.hb35);
        paintResIds.add(R.drawable.hb36);
        paintResIds.add(R.drawable.hb15);
        paintResIds.add(R.drawable.hb16);
        paintResIds.add(R.drawable.hb17);
        paintResIds.add(R.drawable.hb18);
        paintResIds.add(R.drawable.hb51);
        paintResIds.add(R.drawable.hb52);
        paintResIds.add(R.drawable.hb53);
        paintResIds.add(R.drawable.hb54);

        // Set before setList so the first draw already uses it; twelve ids give index 11.
        mPaintListAdapter.selectedPosition = paintResIds.size() - 1;
        mPaintListAdapter.setList(paintResIds);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_paint;
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);

        // Pads the top bar by the status bar height so it sits below the status bar.
        mDataBinding.llTop.setPadding(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);
        mDataBinding.cvPersonal.setOnClickListener(this);
        mDataBinding.cvAnim.setOnClickListener(this);
        mDataBinding.cvMonster.setOnClickListener(this);
        mDataBinding.ivPaint.setOnClickListener(this);

        mDataBinding.rvPaint.setLayoutManager(new GridLayoutManager(mContext, 3));
        mPaintListAdapter = new PaintListAdapter();
        mDataBinding.rvPaint.setAdapter(mPaintListAdapter);

        mPaintListAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // Each category card passes its own type number: monster 1, anim 2, personal 3.
        switch (v.getId()) {
            case R.id.cvMonster:
                PaintListActivity.start(mContext, 1);
                break;
            case R.id.cvAnim:
                PaintListActivity.start(mContext, 2);
                break;
            case R.id.cvPersonal:
                PaintListActivity.start(mContext, 3);
                break;
            case R.id.ivPaint:
                startActivity(PaintActivity.class);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only this grid has an item listener, so the adapter argument is not checked.
        PaintImgActivity.start(mContext, mPaintListAdapter.getItem(position));
    }

    @Override
    public int getPageType() {
        // Fixed page number 5 for this page.
        return 5;
    }
}
