// Stand-in for the map SDK directions plugin's ManeuverView (com.evtetro.sdk.plugin.directions.view), a turn-arrow
// renderer that is not served anywhere. It draws a plain arrow pointing the way the maneuver modifier turns
// (straight, slight/normal/sharp left or right, u-turn; a roundabout by its exit angle) in the primary colour.
package com.evtetro.sdk.plugin.directions.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ManeuverView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int primaryColor = Color.BLACK;
    private int secondaryColor = Color.GRAY;
    private String maneuverType;
    private String maneuverModifier;
    private float roundaboutAngle = Float.NaN;

    public ManeuverView(Context context) {
        this(context, null);
    }

    public ManeuverView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ManeuverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setPrimaryColor(int color) {
        primaryColor = color;
        invalidate();
    }

    public void setSecondaryColor(int color) {
        secondaryColor = color;
        invalidate();
    }

    public void setManeuverTypeAndModifier(String type, String modifier) {
        maneuverType = type;
        maneuverModifier = modifier;
        roundaboutAngle = Float.NaN;
        setContentDescription(modifier == null ? type : type + " " + modifier);
        invalidate();
    }

    public void setRoundaboutAngle(float angle) {
        roundaboutAngle = angle;
        invalidate();
    }

    /** Degrees clockwise from straight ahead the arrow points. */
    private float heading() {
        if (maneuverType != null && maneuverType.contains("roundabout") && !Float.isNaN(roundaboutAngle)) {
            return 180 - roundaboutAngle;
        }
        if (maneuverModifier == null) return 0;
        switch (maneuverModifier) {
            case "slight right": return 45;
            case "right": return 90;
            case "sharp right": return 135;
            case "slight left": return -45;
            case "left": return -90;
            case "sharp left": return -135;
            case "uturn": return 180;
            default: return 0;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth(), h = getHeight();
        if (w == 0 || h == 0) return;
        float size = Math.min(w, h);
        paint.setStrokeWidth(size / 10);
        // stem from the bottom to the centre in the secondary colour, the turn in the primary one
        paint.setColor(secondaryColor);
        canvas.drawLine(w / 2, h - size / 10, w / 2, h / 2, paint);
        canvas.save();
        canvas.rotate(heading(), w / 2, h / 2);
        paint.setColor(primaryColor);
        path.reset();
        path.moveTo(w / 2, h / 2);
        path.lineTo(w / 2, h / 2 - size * 0.35f);
        path.moveTo(w / 2 - size * 0.15f, h / 2 - size * 0.2f);
        path.lineTo(w / 2, h / 2 - size * 0.35f);
        path.lineTo(w / 2 + size * 0.15f, h / 2 - size * 0.2f);
        canvas.drawPath(path, paint);
        canvas.restore();
    }
}
