package com.weldazo.devices;

/** Resource ids of this package, read from the generated R. */
public final class CustomViewStyleables {
    public static final int[] CircularProgressIndicator = com.weldazo.devices.R.styleable.CircularProgressIndicator;
    public static final int CircularProgressIndicator_direction = com.weldazo.devices.R.styleable.CircularProgressIndicator_direction;
    public static final int CircularProgressIndicator_dotColor = com.weldazo.devices.R.styleable.CircularProgressIndicator_dotColor;
    public static final int CircularProgressIndicator_dotWidth = com.weldazo.devices.R.styleable.CircularProgressIndicator_dotWidth;
    public static final int CircularProgressIndicator_drawDot = com.weldazo.devices.R.styleable.CircularProgressIndicator_drawDot;
    public static final int CircularProgressIndicator_formattingPattern = com.weldazo.devices.R.styleable.CircularProgressIndicator_formattingPattern;
    public static final int CircularProgressIndicator_progressBackgroundColor = com.weldazo.devices.R.styleable.CircularProgressIndicator_progressBackgroundColor;
    public static final int CircularProgressIndicator_progressColor = com.weldazo.devices.R.styleable.CircularProgressIndicator_progressColor;
    public static final int CircularProgressIndicator_progressStrokeWidth = com.weldazo.devices.R.styleable.CircularProgressIndicator_progressStrokeWidth;
    public static final int CircularProgressIndicator_startAngle = com.weldazo.devices.R.styleable.CircularProgressIndicator_startAngle;
    public static final int CircularProgressIndicator_textColor = com.weldazo.devices.R.styleable.CircularProgressIndicator_textColor;
    public static final int CircularProgressIndicator_textSize = com.weldazo.devices.R.styleable.CircularProgressIndicator_textSize;

    private CustomViewStyleables() {
    }
}
