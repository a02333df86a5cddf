// Stand-in for AndroidDrawingView's RightAngledTriangleBrush (jitpack only): right angle at the corner below the touch-down point.
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Path;

public class RightAngledTriangleBrush extends ShapeBrush {
    public static RightAngledTriangleBrush defaultBrush() { return new RightAngledTriangleBrush(); }

    @Override
    protected void shape(Path p, float x0, float y0, float x, float y) {
        p.moveTo(x0, y0);
        p.lineTo(x0, y);
        p.lineTo(x, y);
        p.close();
    }
}
