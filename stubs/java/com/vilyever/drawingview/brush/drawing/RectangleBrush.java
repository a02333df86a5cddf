// Stand-in for AndroidDrawingView's RectangleBrush (jitpack only): the dragged box.
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Path;

public class RectangleBrush extends ShapeBrush {
    public static RectangleBrush defaultBrush() { return new RectangleBrush(); }

    @Override
    protected void shape(Path p, float x0, float y0, float x, float y) {
        p.addRect(rect(x0, y0, x, y), Path.Direction.CW);
    }
}
