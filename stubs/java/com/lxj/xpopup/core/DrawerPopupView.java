// Stand-in for XPopup's DrawerPopupView (jitpack only): full-height drawer at the start or end edge.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import com.lxj.xpopup.enums.PopupPosition;

public abstract class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(Context context) { super(context); }

    @Override
    protected LayoutParams boxParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                position == PopupPosition.Right ? Gravity.END : Gravity.START);
    }
}
