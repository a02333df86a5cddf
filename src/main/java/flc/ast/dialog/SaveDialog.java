/*
 * Dialog offering copy and save actions, where either button closes the dialog and then calls the
 * matching method on the registered listener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogSaveStyleBinding;

import miaowu.manhua.shengl.R;

import stark.common.basic.base.BaseSmartDialog;

public class SaveDialog extends BaseSmartDialog<DialogSaveStyleBinding> {
    public SaveDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_save_style;
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss comes first, so the callback runs after the dialog is already closing.
                dismiss();
                if (listener != null) {
                    listener.onCopy();
                }
            }
        });
        mDataBinding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // With no listener set, both buttons only close the dialog.
                if (listener != null) {
                    listener.onSave();
                }
            }
        });
    }

    public interface OnSaveListener {
        void onCopy();
        void onSave();
    }

    /**
     * Single optional receiver for both actions; setListener replaces any earlier one.
     */
    private OnSaveListener listener;

    public void setListener(OnSaveListener listener) {
        this.listener = listener;
    }
}
