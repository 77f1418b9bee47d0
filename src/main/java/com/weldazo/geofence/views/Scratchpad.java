package com.weldazo.geofence.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/**
 * Overlay on the map for previews while a shape is changed: a whole outline (the circle at a new
 * radius) or the two edges running to a dragged polygon point. reset() wipes it; the caller then
 * invalidates.
 */
public class Scratchpad extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public Scratchpad(Context context) {
        this(context, null);
    }

    public Scratchpad(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.BLUE);
    }

    /** Shows the closed outline through the given screen points. */
    public void drawShape(List<PointF> points) {
        path.reset();
        for (int i = 0; i < points.size(); i++) {
            PointF point = points.get(i);
            if (i == 0) {
                path.moveTo(point.x, point.y);
            } else {
                path.lineTo(point.x, point.y);
            }
        }
        path.close();
        invalidate();
    }

    /** Shows the edges from one neighbour through the dragged point to the other neighbour. */
    public void dragTo(PointF from, PointF point, PointF to) {
        path.reset();
        path.moveTo(from.x, from.y);
        path.lineTo(point.x, point.y);
        path.lineTo(to.x, to.y);
        invalidate();
    }

    public void reset() {
        path.reset();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }
}
