// Stand-in for BannerViewPager (jitpack only): a ViewPager2 banner; e() auto-play, f() loop; positions are list indexes.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout {
    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    public BaseBannerAdapter<T> i;
    public ViewPager2.OnPageChangeCallback j;
    OnPageClickListener click;
    private final ViewPager2 pager;
    private boolean autoPlay = true, loop = true, muted;
    private final Runnable next = this::turn;

    public BannerViewPager(Context context) { this(context, null); }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Hands page events to j with list indexes, and holds auto-play while the user drags.
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                if (j != null && i != null && !muted) j.onPageScrolled(i.index(position), offset, offsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                if (j != null && i != null && !muted) j.onPageSelected(i.index(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) removeCallbacks(next);
                else if (state == ViewPager2.SCROLL_STATE_IDLE) play();
                if (j != null) j.onPageScrollStateChanged(state);
            }
        });
    }

    /** Auto-play: turns to the next page every 3 s. */
    public BannerViewPager<T> e(boolean autoPlay) {
        this.autoPlay = autoPlay;
        play();
        return this;
    }

    /** Loop: swiping past either end wraps round; takes effect at b(). */
    public BannerViewPager<T> f(boolean loop) {
        this.loop = loop;
        return this;
    }

    /** Shows the pages of data through adapter i; page events reach j from then on. */
    public void b(List<T> data) {
        i.pager = this;
        i.loop = loop;
        muted = true;
        pager.setAdapter(i);
        i.setDatas(data);
        muted = false;
        play();
    }

    public void g(int position, boolean smooth) {
        int n = i == null ? 0 : i.getData().size();
        if (n == 0) return;
        int c = pager.getCurrentItem(), base = c - c % n;
        if (i.getItemCount() > n && (!smooth || base == 0)) base = n * (BaseBannerAdapter.LOOPS / 2);
        pager.setCurrentItem(base + position, smooth);
    }

    public void setCurrentItem(int item) { g(item, false); }

    public int getCurrentItem() { return i == null ? 0 : i.index(pager.getCurrentItem()); }

    public void setOnPageClickListener(OnPageClickListener listener) { click = listener; }

    private void turn() {
        int n = i == null ? 0 : i.getItemCount(), c = pager.getCurrentItem() + 1;
        if (n > 1) pager.setCurrentItem(c < n ? c : 0, c < n);
        play();
    }

    private void play() {
        removeCallbacks(next);
        if (autoPlay && isAttachedToWindow()) postDelayed(next, 3000);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        play();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
