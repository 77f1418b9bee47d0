/*
 * Base view for waveform visualizers: each constructor creates the shared paint and then calls the
 * subclass's setup, and subclasses draw from the waveform bytes.
 */
package com.weldazo.maps.helper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public abstract class BaseVisualizer extends View {

    protected int color = Color.BLUE;
    protected Paint paint;
    protected byte[] waveform;

    public BaseVisualizer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(attrs);
        setup();
    }

    public BaseVisualizer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(attrs);
        setup();
    }

    /**
     * Called from the constructors after paint exists but before any subclass field initializers
     * run.
     */
    protected abstract void setup();


    private void initPaint(AttributeSet attrs) {

        paint = new Paint();
    }
}
