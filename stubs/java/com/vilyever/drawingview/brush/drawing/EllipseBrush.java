// Stand-in for AndroidDrawingView's EllipseBrush (jitpack only): an ellipse in the dragged box.
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Path;

public class EllipseBrush extends ShapeBrush {
    public static EllipseBrush defaultBrush() { return new EllipseBrush(); }

    @Override
    protected void shape(Path p, float x0, float y0, float x, float y) {
        p.addOval(rect(x0, y0, x, y), Path.Direction.CW);
    }
}
