// Stand-in for AndroidDrawingView's PenBrush (jitpack only): a freehand stroke, or an eraser.
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Path;

import com.vilyever.drawingview.brush.Brush;

public class PenBrush extends Brush {
    public static PenBrush defaultBrush() { return new PenBrush(); }

    @Override
    public void update(Path p, float x0, float y0, float px, float py, float x, float y) {
        if (p.isEmpty()) { p.moveTo(x0, y0); p.lineTo(x0, y0); }
        p.quadTo(px, py, (px + x) / 2, (py + y) / 2);
    }
}
