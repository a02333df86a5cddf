/*
 * Opens a drawer listing eight shape drawables with a close button. Tapping a row highlights it
 * and reports the row's index, not a drawable id, to the ShapeListener. The receiver must
 * therefore map the index back using the same order as getShapeData.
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

import flc.ast.adapter.ShapeAdapter;

import java.util.ArrayList;
import java.util.List;

import miaowu.manhua.shengl.R;

import stark.common.basic.view.container.StkRecycleView;

/**
 * @noinspection All
 */
public class ShapePopup extends DrawerPopupView {

    /**
     * Public so callers can read or set selectedPosition; it is null until onCreate runs.
     */
    public ShapeAdapter shapeAdapter;
    public ShapeListener listener;

    public ShapePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.shape_popup_style;
    }

    /**
     * The order of this list is what callers decode: amoren is index 0 and amoren7 is index 7.
     */
    private List<Integer> getShapeData() {
        List<Integer> shapeData = new ArrayList<>();
        shapeData.add(R.drawable.amoren);
        shapeData.add(R.drawable.amoren1);
        shapeData.add(R.drawable.amoren2);
        shapeData.add(R.drawable.amoren3);
        shapeData.add(R.drawable.amoren4);
        shapeData.add(R.drawable.amoren5);
        shapeData.add(R.drawable.amoren6);
        shapeData.add(R.drawable.amoren7);

        return shapeData;

    }

    @Override
    public void onCreate() {
        super.onCreate();
        ImageView ivClose = findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        StkRecycleView rvList = findViewById(R.id.rvList);
        // 设置 RecyclerView 的布局管理器和适配器
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        shapeAdapter = new ShapeAdapter();
        rvList.setAdapter(shapeAdapter);
        shapeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Updating the position and then redrawing all rows moves the highlight to the
                // tapped shape.
                shapeAdapter.selectedPosition = position;
                shapeAdapter.notifyDataSetChanged();
                if (listener != null) {
                    // Only the position is sent, so reordering getShapeData changes what every
                    // existing index means to the listener.
                    listener.onShapeSelected(position);
                }
            }
        });
        // The data is set after the click listener is registered; either order works, since no tap
        // can happen before the rows exist.
        shapeAdapter.setList(getShapeData());
    }

    public void setListener(ShapeListener listener) {
        this.listener = listener;
    }

    public interface ShapeListener {
        void onShapeSelected(int position);
    }
}
