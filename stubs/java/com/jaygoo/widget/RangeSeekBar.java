// Stand-in for RangeSeekBar's horizontal bar (jitpack only): one thumb, values 1..100, reported on touch and setProgress.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {
    private static final float MIN = 1, MAX = 100;
    private float value = 20;
    private OnRangeChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeSeekBar(Context context) { super(context); }

    /**
     * The attributes go only to View; the library's bar reads its own range, mode and styling
     * attributes from them, which this stub never does.
     */
    public RangeSeekBar(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) { this.listener = listener; }

    public void setProgress(float value) { set(value, false); }

    private void set(float v, boolean fromUser) {
        value = Math.max(MIN, Math.min(MAX, v));
        invalidate();
        if (listener != null) listener.onRangeChanged(this, value, value, fromUser);
    }

    boolean vertical() { return false; }

    /** Track length, thumb radius, and where along the track the thumb sits (0..1). */
    private float length() { return (vertical() ? getHeight() : getWidth()) - 2 * radius(); }

    private float radius() { return Math.max(1, (vertical() ? getWidth() : getHeight()) / 2f); }

    @Override
    protected void onDraw(Canvas c) {
        float r = radius(), len = length(), at = r + len * (value - MIN) / (MAX - MIN);
        if (vertical()) {
            c.rotate(-90);
            c.translate(-getHeight(), 0);
        }
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(r / 2);
        paint.setStrokeCap(Paint.Cap.ROUND);
        c.drawLine(r, r, r + len, r, paint);
        paint.setColor(Color.DKGRAY);
        c.drawLine(r, r, at, r, paint);
        c.drawCircle(at, r, r * 0.9f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float pos = vertical() ? getHeight() - e.getY() : e.getX();
        int a = e.getActionMasked();
        if (a == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
            if (listener != null) listener.onStartTrackingTouch(this, true);
        }
        if (length() > 0) set(MIN + (pos - radius()) / length() * (MAX - MIN), true);
        if ((a == MotionEvent.ACTION_UP || a == MotionEvent.ACTION_CANCEL) && listener != null)
            listener.onStopTrackingTouch(this, true);
        return true;
    }
}
