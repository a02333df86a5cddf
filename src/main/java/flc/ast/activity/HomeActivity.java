/*
 * Switches three pages in one container by showing the chosen fragment and hiding the others, so a
 * page keeps its state once it has been added. initView must fill mTabs before calling
 * selectTab(0), because selectTab indexes mTabs and mFragments together.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.GuessFragment;
import flc.ast.fragment.PaintFragment;
import flc.ast.fragment.WallpaperFragment;

import miaowu.manhua.shengl.R;

/**
 * Hosts the paint, wallpaper and riddle pages as tabs; each page is added when first shown. The
 * "My" button opens the saved paintings.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /**
     * Index i here pairs with mTabs[i], so both arrays must keep the same length and order.
     */
    private final Fragment[] mFragments = {new PaintFragment(), new WallpaperFragment(), new GuessFragment()};
    private TextView[] mTabs;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mTabs = new TextView[]{mDataBinding.tvPaint, mDataBinding.tvWallpaper, mDataBinding.tvGuess};
        for (TextView tab : mTabs) {
            tab.setOnClickListener(this);
        }
        mDataBinding.tvMy.setOnClickListener(this);
        selectTab(0);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvMy) {
            startActivity(new Intent(this, MyPaintActivity.class));
            return;
        }
        for (int i = 0; i < mTabs.length; i++) {
            if (mTabs[i] == v) {
                selectTab(i);
            }
        }
    }

    /**
     * Only the chosen tab is marked selected. For example, index 1 adds the wallpaper page on
     * first use, shows it, and hides whichever of the other two pages are already added.
     */
    private void selectTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            mTabs[i].setSelected(i == index);
            if (i == index) {
                if (!mFragments[i].isAdded()) {
                    transaction.add(R.id.flContainer, mFragments[i]);
                }
                transaction.show(mFragments[i]);
            } else if (mFragments[i].isAdded()) {
                transaction.hide(mFragments[i]);
            }
        }
        // Committed at once, so isAdded() is already true on the next tap and the same fragment is
        // never added twice.
        transaction.commitNow();
    }
}
