// Stand-in for AndroidDrawingView's ShapeBrush (jitpack only): a shape spanned from touch-down to the current point.
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Path;
import android.graphics.RectF;

import com.vilyever.drawingview.brush.Brush;

public abstract class ShapeBrush extends Brush {
    @Override
    public void update(Path p, float x0, float y0, float px, float py, float x, float y) {
        p.reset();
        shape(p, x0, y0, x, y);
    }

    protected abstract void shape(Path p, float x0, float y0, float x, float y);

    static RectF rect(float x0, float y0, float x, float y) {
        RectF r = new RectF(x0, y0, x, y);
        r.sort();
        return r;
    }
}
