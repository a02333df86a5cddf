// Stand-in for AndroidDrawingView's RoundedRectangleBrush (jitpack only): the dragged box with rounded corners.
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Path;

public class RoundedRectangleBrush extends ShapeBrush {
    public static RoundedRectangleBrush defaultBrush() { return new RoundedRectangleBrush(); }

    @Override
    protected void shape(Path p, float x0, float y0, float x, float y) {
        float r = Math.min(Math.abs(x - x0), Math.abs(y - y0)) / 5;
        p.addRoundRect(rect(x0, y0, x, y), r, r, Path.Direction.CW);
    }
}
