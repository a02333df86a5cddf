// Stand-in for AndroidDrawingView's brush base (jitpack only): size, colour, eraser flag, path of a touch.
package com.vilyever.drawingview.brush;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public abstract class Brush {
    protected float size = 10;
    protected int color = Color.BLACK;
    protected boolean eraser;

    public void setSize(float size) { this.size = size; }
    public void setColor(int color) { this.color = color; }
    public void setIsEraser(boolean eraser) { this.eraser = eraser; }

    /** A paint with the current settings, kept by the drawing step. */
    public Paint paint() {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeCap(Paint.Cap.ROUND);
        p.setStrokeJoin(Paint.Join.ROUND);
        p.setStrokeWidth(size);
        p.setColor(color);
        if (eraser) p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        return p;
    }

    /** Updates path p for a touch from (x0, y0) that was at (px, py) and is now at (x, y). */
    public abstract void update(Path p, float x0, float y0, float px, float py, float x, float y);
}
