// Stand-in for XPopup's PopupPosition (jitpack only).
package com.lxj.xpopup.enums;

public enum PopupPosition { Left, Right }
