// Stand-in for AndroidDrawingView's DrawingView (jitpack only): draws touches with the current brush, keeps undoable steps.
package com.vilyever.drawingview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.vilyever.drawingview.brush.Brush;
import com.vilyever.drawingview.brush.drawing.PenBrush;
import com.vilyever.drawingview.brush.drawing.ShapeBrush;

import java.util.ArrayList;
import java.util.List;

public class DrawingView extends View {
    public interface UndoRedoStateDelegate {
        void onUndoRedoStateChange(DrawingView drawingView, boolean canUndo, boolean canRedo);
    }

    /** One finished touch (paint and path), or a clear (no path). */
    public static class DrawingStep {
        final Paint paint;
        final Path path;

        DrawingStep(Paint paint, Path path) { this.paint = paint; this.path = path; }

        public boolean isClearStep() { return path == null; }
    }

    private static final DrawingStep BLANK = new DrawingStep(null, null);
    private final List<DrawingStep> steps = new ArrayList<>();
    private int count; // steps in effect; the rest can be redone
    private Brush brush = PenBrush.defaultBrush();
    private UndoRedoStateDelegate delegate;
    private Bitmap base, show; // finished steps; finished steps plus the touch in progress
    private Canvas baseCanvas, showCanvas;
    private Path path;
    private Paint paint;
    private float x0, y0, px, py;

    public DrawingView(Context context) { super(context); }

    public DrawingView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setBrush(Brush brush) { this.brush = brush; }

    public void setUndoRedoStateDelegate(UndoRedoStateDelegate delegate) { this.delegate = delegate; }

    public DrawingStep getCurrentDrawingStep() { return count == 0 ? BLANK : steps.get(count - 1); }

    public void clear() { add(BLANK); }

    public void undo() { if (count > 0) { count--; changed(); } }

    public void redo() { if (count < steps.size()) { count++; changed(); } }

    private void add(DrawingStep step) {
        steps.subList(count, steps.size()).clear();
        steps.add(step);
        count++;
        changed();
    }

    private void changed() {
        render();
        if (delegate != null) delegate.onUndoRedoStateChange(this, count > 0, count < steps.size());
    }

    private void render() {
        if (base == null) return;
        base.eraseColor(Color.TRANSPARENT);
        int i = count;
        while (i > 0 && !steps.get(i - 1).isClearStep()) i--;
        for (; i < count; i++) baseCanvas.drawPath(steps.get(i).path, steps.get(i).paint);
        refresh();
    }

    private void refresh() {
        if (show == null) return;
        show.eraseColor(Color.TRANSPARENT);
        showCanvas.drawBitmap(base, 0, 0, null);
        if (path != null) showCanvas.drawPath(path, paint);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w <= 0 || h <= 0) return;
        base = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        show = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        baseCanvas = new Canvas(base);
        showCanvas = new Canvas(show);
        render();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (show != null) canvas.drawBitmap(show, 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float x = e.getX(), y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                x0 = px = x;
                y0 = py = y;
                path = new Path();
                paint = brush.paint();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (path == null) return false;
                brush.update(path, x0, y0, px, py, x, y);
                px = x;
                py = y;
                refresh();
                return true;
            case MotionEvent.ACTION_CANCEL:
                path = null;
                refresh();
                return true;
            case MotionEvent.ACTION_UP:
                if (path == null) return false;
                brush.update(path, x0, y0, x, y, x, y);
                Path done = path;
                path = null;
                if (brush instanceof ShapeBrush && x == x0 && y == y0) refresh();
                else add(new DrawingStep(paint, done));
                return true;
        }
        return false;
    }
}
