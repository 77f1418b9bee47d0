/*
 * Draws the waveform bytes as 50 vertical bars rising from the bottom edge, each bar reading the
 * byte at an evenly spaced index; nothing is drawn while waveform is null.
 */
package com.weldazo.maps.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

public class BarVisualizer extends BaseVisualizer {

    private float barCount = 50;
    private int gap;

    public BarVisualizer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarVisualizer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void setup() {
        // Runs inside the base constructor before this class's field initializers, so gap keeps
        // the value 4 only because it has no initializer of its own.
        barCount = 50;
        gap = 4;
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (waveform != null) {
            final float height = getWidth();
            final float barWidth = height / barCount;
            final float divisions = waveform.length / barCount;

            paint.setStrokeWidth(barWidth - gap);

            for (int i = 0; i < barCount; i++) {
                // Example for level: dbValue 64 gives (byte)192 = -64, a bar to half height;
                // dbValue 0 gives a full-height bar and -128 gives none.
                int dbValue = (int) waveform[(int) Math.ceil(i * divisions)];
                // Maps the byte amplitude to a y coordinate between 0 and the view height
                int level = getHeight() + (byte) (Math.abs(dbValue) + 128) * getHeight() / 128;

                float xi = i * barWidth + (barWidth / 2);
                canvas.drawLine(xi, getHeight(), xi, level, paint);
            }

            super.onDraw(canvas);
        }
    }
}
