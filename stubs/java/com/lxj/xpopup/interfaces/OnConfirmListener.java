// Stand-in for XPopup's OnConfirmListener (jitpack only).
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
