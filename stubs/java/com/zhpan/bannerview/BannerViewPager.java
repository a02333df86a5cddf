// Stand-in for BannerViewPager (jitpack only): a ViewPager2 banner; positions are list indexes.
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

    private BaseBannerAdapter<T> adapter;
    private ViewPager2.OnPageChangeCallback callback;
    OnPageClickListener click;
    private final ViewPager2 pager;
    private boolean autoPlay = true, loop = true, muted;
    private final Runnable next = this::turn;

    public BannerViewPager(Context context) { this(context, null); }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Hands page events to callback with list indexes, and holds auto-play while the user drags.
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                if (callback != null && adapter != null && !muted) callback.onPageScrolled(adapter.index(position), offset, offsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                if (callback != null && adapter != null && !muted) callback.onPageSelected(adapter.index(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) removeCallbacks(next);
                else if (state == ViewPager2.SCROLL_STATE_IDLE) play();
                if (callback != null) callback.onPageScrollStateChanged(state);
            }
        });
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) { this.callback = callback; }

    public List<T> getData() { return adapter.getData(); }

    /** Auto-play: turns to the next page every 3 s. */
    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        play();
        return this;
    }

    /** Loop: swiping past either end wraps round; takes effect at create(). */
    public BannerViewPager<T> setCanLoop(boolean loop) {
        this.loop = loop;
        return this;
    }

    /** Shows the pages of data through the adapter; page events reach the callback from then on. */
    public void create(List<T> data) {
        adapter.pager = this;
        adapter.loop = loop;
        muted = true;
        pager.setAdapter(adapter);
        adapter.setDatas(data);
        muted = false;
        play();
    }

    public void setCurrentItem(int position, boolean smooth) {
        int n = adapter == null ? 0 : adapter.getData().size();
        if (n == 0) return;
        int c = pager.getCurrentItem(), base = c - c % n;
        if (adapter.getItemCount() > n && (!smooth || base == 0)) base = n * (BaseBannerAdapter.LOOPS / 2);
        pager.setCurrentItem(base + position, smooth);
    }

    public void setCurrentItem(int item) { setCurrentItem(item, false); }

    public int getCurrentItem() { return adapter == null ? 0 : adapter.index(pager.getCurrentItem()); }

    public void setOnPageClickListener(OnPageClickListener listener) { click = listener; }

    private void turn() {
        int n = adapter == null ? 0 : adapter.getItemCount(), c = pager.getCurrentItem() + 1;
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
