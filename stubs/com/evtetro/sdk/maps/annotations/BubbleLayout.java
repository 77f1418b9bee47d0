// Stand-in for the map SDK's info-window bubble: a LinearLayout drawn as a rounded bubble with an
// arrow at the bottom, at the position the caller sets.
package com.evtetro.sdk.maps.annotations;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BubbleLayout extends LinearLayout {
    private static final float ARROW_PX = 16;
    private static final float CORNER_PX = 12;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float arrowPosition;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setColor(Color.WHITE);
    }

    /** Horizontal position (pixels) of the arrow's left edge. */
    public BubbleLayout e(float position) {
        arrowPosition = position;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float bottom = getHeight() - ARROW_PX;
        canvas.drawRoundRect(new RectF(0, 0, getWidth(), bottom), CORNER_PX, CORNER_PX, paint);
        Path arrow = new Path();
        arrow.moveTo(arrowPosition, bottom);
        arrow.lineTo(arrowPosition + ARROW_PX, bottom);
        arrow.lineTo(arrowPosition + ARROW_PX / 2, getHeight());
        arrow.close();
        canvas.drawPath(arrow, paint);
        super.onDraw(canvas);
    }
}
