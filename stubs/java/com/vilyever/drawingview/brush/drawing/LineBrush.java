// Stand-in for AndroidDrawingView's LineBrush (jitpack only): a straight line.
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Path;

public class LineBrush extends ShapeBrush {
    public static LineBrush defaultBrush() { return new LineBrush(); }

    @Override
    protected void shape(Path p, float x0, float y0, float x, float y) {
        p.moveTo(x0, y0);
        p.lineTo(x, y);
    }
}
