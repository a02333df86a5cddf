// Stand-in for XPopup's confirm popup (jitpack only): title, content, cancel and confirm, built in code.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends BasePopupView {
    public ConfirmPopupView(Context context, CharSequence title, CharSequence content, OnConfirmListener listener) {
        super(context);
        float dp = getResources().getDisplayMetrics().density;
        int pad = (int) (20 * dp);
        LinearLayout ll = new LinearLayout(context);
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setPadding(pad, pad, pad, pad / 2);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(pad / 2f);
        ll.setBackground(bg);
        TextView t = new TextView(context), c = new TextView(context);
        t.setText(title);
        t.setTextSize(18);
        t.setTypeface(Typeface.DEFAULT_BOLD);
        t.setTextColor(Color.BLACK);
        c.setText(content);
        c.setTextColor(Color.DKGRAY);
        c.setPadding(0, pad / 2, 0, pad / 2);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.END);
        Button no = new Button(context), ok = new Button(context);
        no.setText(android.R.string.cancel);
        ok.setText(android.R.string.ok);
        no.setOnClickListener(v -> dismiss());
        ok.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onConfirm();
        });
        row.addView(no);
        row.addView(ok);
        ll.addView(t);
        ll.addView(c);
        ll.addView(row);
        box.addView(ll, new LayoutParams((int) (Math.min(getResources().getDisplayMetrics().widthPixels * 0.8f, 320 * dp)), LayoutParams.WRAP_CONTENT));
    }

    /**
     * Returns 0 so show inflates nothing into the box, as the views are built in the constructor;
     * the library's confirm popup inflates its own layout resource instead.
     */
    @Override
    protected int getImplLayoutId() { return 0; }
}
