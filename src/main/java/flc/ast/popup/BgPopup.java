/*
 * Opens a drawer that lists nine built-in background drawables and a colour-picker button. Tapping
 * a row highlights it and reports its drawable resource id to the BgSelectListener. Tapping the
 * picker button closes the drawer and then asks the listener to open a colour picker. The listener
 * is read at click time, so setListener may be called any time before the user taps.
 */
package flc.ast.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.DrawerPopupView;

import flc.ast.adapter.BgAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import miaowu.manhua.shengl.R;

import stark.common.basic.view.container.StkRecycleView;

/**
 * @noinspection All
 */
public class BgPopup extends DrawerPopupView {

    /**
     * Public so callers can read or change selectedPosition after the popup is built; it stays
     * null until onCreate runs.
     */
    public BgAdapter bgAdapter;
    public BgSelectListener listener;

    public BgPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.bg_popup_style;
    }

    /**
     * Returns a new list on each call, and its order sets the positions, so bj1 is position 0 and
     * bj9 is position 8.
     */
    private Collection<Integer> getBgData() {
        List<Integer> bgData = new ArrayList<>();
        bgData.add(R.drawable.bj1);
        bgData.add(R.drawable.bj2);
        bgData.add(R.drawable.bj3);
        bgData.add(R.drawable.bj4);
        bgData.add(R.drawable.bj5);
        bgData.add(R.drawable.bj6);
        bgData.add(R.drawable.bj7);
        bgData.add(R.drawable.bj8);
        bgData.add(R.drawable.bj9);
        return bgData;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        StkRecycleView rvList = findViewById(R.id.rvList);
        // 设置 RecyclerView 的布局管理器和适配器
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        bgAdapter = new BgAdapter();
        rvList.setAdapter(bgAdapter);
        bgAdapter.setList(getBgData());
        bgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Setting the position and then redrawing every row moves the highlight from the
                // previous pick to this one.
                bgAdapter.selectedPosition = position;
                bgAdapter.notifyDataSetChanged();
                if (listener != null) {
                    // getItem returns the boxed resource id, which is unboxed to the int the
                    // listener expects.
                    listener.onBgSelected(bgAdapter.getItem(position));
                }
            }
        });
        
        ImageView ivBgColor = findViewById(R.id.ivBgColor);
        ivBgColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawer is dismissed before the callback, so the colour picker is opened
                // after this popup has started closing.
                dismiss();
                if (listener != null) {
                    listener.onColorPickerClick();
                }
            }
        });
    }

    public void setListener(BgSelectListener listener) {
        this.listener = listener;
    }

    public interface BgSelectListener {
        void onBgSelected(int bgRes);
        void onColorPickerClick();
    }
}
