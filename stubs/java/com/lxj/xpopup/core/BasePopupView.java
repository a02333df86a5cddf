// Stand-in for XPopup's BasePopupView (jitpack only): shown over the activity's content; a tap outside or back dismisses.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public abstract class BasePopupView extends FrameLayout {
    protected PopupPosition position = PopupPosition.Left;
    /** Holds the popup's own views; taps on the rest of the popup dismiss it. */
    protected final FrameLayout box;
    private Context host;
    private boolean shadow = true, created;

    public BasePopupView(Context context) {
        super(context);
        box = new FrameLayout(context);
        box.setClickable(true);
        setOnClickListener(v -> dismiss());
        setFocusableInTouchMode(true);
    }

    public void setup(Context host, PopupPosition position, boolean shadow) {
        this.host = host;
        this.position = position;
        this.shadow = shadow;
    }

    protected abstract int getImplLayoutId();

    protected void onCreate() {}

    /** Where the box sits; centred by default. */
    protected LayoutParams boxParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    public BasePopupView show() {
        if (getParent() != null) return this;
        Context c = host != null ? host : getContext();
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        ViewGroup root = ((Activity) c).findViewById(android.R.id.content);
        setBackgroundColor(shadow ? 0x80000000 : 0);
        if (box.getParent() == null) addView(box, boxParams());
        else box.setLayoutParams(boxParams());
        root.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        requestFocus();
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), box, true);
            onCreate();
        }
        return this;
    }

    /**
     * Removes the popup at once; the library's popup plays a dismiss animation first, and this
     * stub has no show animation either.
     */
    public void dismiss() {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) return super.dispatchKeyEvent(event);
        if (event.getAction() == KeyEvent.ACTION_UP) dismiss();
        return true;
    }
}
