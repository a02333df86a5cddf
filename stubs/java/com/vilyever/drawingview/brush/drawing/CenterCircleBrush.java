// Stand-in for AndroidDrawingView's CenterCircleBrush (jitpack only): a circle round the touch-down point.
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Path;

public class CenterCircleBrush extends ShapeBrush {
    public static CenterCircleBrush defaultBrush() { return new CenterCircleBrush(); }

    @Override
    protected void shape(Path p, float x0, float y0, float x, float y) {
        p.addCircle(x0, y0, (float) Math.hypot(x - x0, y - y0), Path.Direction.CW);
    }
}
