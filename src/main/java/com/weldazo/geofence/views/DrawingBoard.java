package com.weldazo.geofence.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Transparent board laid over the map on which one shape is drawn freehand. The finger's path is
 * shown while drawing; lifting the finger hands the traced screen points to the callback.
 */
public class DrawingBoard extends View {

    public interface DoneDrawingCallback {
        void onDoneDrawing(List<PointF> points);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final List<PointF> points = new ArrayList<>();
    private DoneDrawingCallback doneDrawingCallback;

    public DrawingBoard(Context context) {
        this(context, null);
    }

    public DrawingBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.BLUE);
    }

    public void setDoneDrawingCallback(DoneDrawingCallback callback) {
        this.doneDrawingCallback = callback;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                points.clear();
                path.reset();
                path.moveTo(x, y);
                points.add(new PointF(x, y));
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(x, y);
                points.add(new PointF(x, y));
                break;
            case MotionEvent.ACTION_UP:
                points.add(new PointF(x, y));
                List<PointF> drawn = new ArrayList<>(points);
                points.clear();
                path.reset();
                if (doneDrawingCallback != null) {
                    doneDrawingCallback.onDoneDrawing(drawn);
                }
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }
}
