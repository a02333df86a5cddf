// Stand-in for BannerViewPager's page adapter (jitpack only): bindData() binds a page, getLayoutId() names its layout.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    static final int LOOPS = 1000;
    private List<T> data = new ArrayList<>();
    BannerViewPager<T> pager;
    boolean loop;

    public abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    public abstract int getLayoutId(int viewType);

    public void setDatas(List<T> list) {
        int cur = pager == null ? 0 : pager.getCurrentItem();
        data = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
        if (pager != null && !data.isEmpty()) pager.setCurrentItem(Math.min(cur, data.size() - 1), false);
    }

    public List<T> getData() { return data; }

    /** The list index shown at adapter position p (pages repeat when looping). */
    int index(int p) { return data.isEmpty() ? 0 : p % data.size(); }

    @Override
    public int getItemCount() { return loop && data.size() > 1 ? data.size() * LOOPS : data.size(); }

    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        v.getLayoutParams().width = v.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        BaseViewHolder<T> h = new BaseViewHolder<>(v);
        v.setOnClickListener(x -> {
            int p = h.getBindingAdapterPosition();
            if (p >= 0 && pager != null && pager.click != null) pager.click.onPageClick(x, index(p));
        });
        return h;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        int i = index(position);
        bindData(holder, data.get(i), i, data.size());
    }
}
