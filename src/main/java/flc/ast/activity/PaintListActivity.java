/*
 * Shows one of three fixed sets of four drawables as banner pages, chosen by the "type" extra that
 * start() puts. Clicking a page opens the painting screen with that page's drawable id.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.Arrays;
import java.util.List;

import flc.ast.BaseAc;
import flc.ast.adapter.BannerPaintAdapter;
import flc.ast.databinding.ActivityPaintListBinding;
import miaowu.manhua.shengl.R;
import stark.common.basic.utils.IntentUtil;

/**
 * The pictures of one type (1 monsters, 2 animals, 3 portraits) in a banner; a page opens
 * PaintImgActivity over its picture.
 */
public class PaintListActivity extends BaseAc<ActivityPaintListBinding> {
    /**
     * Row type-1 holds the pictures of a type, so type 2 reads the second row.
     */
    private static final Integer[][] PICTURES = {
            {R.drawable.hb33, R.drawable.hb34, R.drawable.hb35, R.drawable.hb36},
            {R.drawable.hb15, R.drawable.hb16, R.drawable.hb17, R.drawable.hb18},
            {R.drawable.hb51, R.drawable.hb52, R.drawable.hb53, R.drawable.hb54}};

    public static void start(Context context, int type) {
        Intent intent = IntentUtil.getIntent(context, PaintListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_paint_list;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.banner.setAdapter(new BannerPaintAdapter());
        // Reads the drawable id at the clicked position from the banner's data, which is the list
        // given to create() in initData.
        mDataBinding.banner.setOnPageClickListener((view, position) ->
                PaintImgActivity.start(mContext, mDataBinding.banner.getData().get(position)));
    }

    @Override
    public void initData() {
        // Without the extra, the first set is shown; a type outside 1 to 3 makes the row index out
        // of range.
        int type = getIntent().getIntExtra("type", 1);
        List<Integer> list = Arrays.asList(PICTURES[type - 1]);
        mDataBinding.banner.create(list);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivBack) onBackPressed();
    }
}
