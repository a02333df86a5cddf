/*
 * Confirmation dialog with cancel and clear buttons: cancel only closes it, while clear closes it
 * and then calls the registered listener's onClear.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogClearStyleBinding;

import miaowu.manhua.shengl.R;

import stark.common.basic.base.BaseSmartDialog;

public class ClearDialog extends BaseSmartDialog<DialogClearStyleBinding> {
    public ClearDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_clear_style;
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mDataBinding.tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs; with no listener set, clear
                // behaves like cancel.
                dismiss();
                if (listener != null) {
                    listener.onClear();
                }
            }
        });
    }

    public interface OnClearListener {
        void onClear();
    }

    /**
     * Optional single receiver; setting a new one replaces the old.
     */
    private OnClearListener listener;

    public void setListener(OnClearListener listener) {
        this.listener = listener;
    }
}
