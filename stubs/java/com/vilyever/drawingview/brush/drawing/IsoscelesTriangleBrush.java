// Stand-in for AndroidDrawingView's IsoscelesTriangleBrush (jitpack only): apex at the middle of the touch-down edge.
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Path;

public class IsoscelesTriangleBrush extends ShapeBrush {
    public static IsoscelesTriangleBrush defaultBrush() { return new IsoscelesTriangleBrush(); }

    @Override
    protected void shape(Path p, float x0, float y0, float x, float y) {
        p.moveTo((x0 + x) / 2, y0);
        p.lineTo(x, y);
        p.lineTo(x0, y);
        p.close();
    }
}
