/*
 * Draws a label in a teardrop bubble that points down. The constructor measures its text once to
 * fix the size and outline. setText only swaps the string and redraws without resizing, and
 * onMeasure reports the fixed size.
 */
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

public class IndicatorBubble extends View {

    private Context context;
    private String text;
    private int bubbleColor;
    private int textColor;
    private float textSize;
    private Path bubblePath;
    private Paint p;
    private float bubbleHeight;
    private float textHeight;
    private float bubbleWidth;


    IndicatorBubble(Context context, float textSize, int textColor, int bubbleColor, String text) {
        super(context, null, 0);
        this.context = context;
        this.textSize = textSize;
        this.textColor = textColor;
        this.bubbleColor = bubbleColor;
        setupText(text);
    }

    private void setupText(String text) {
        p = new Paint();
        p.setAntiAlias(true);
        p.setStrokeWidth(1);
        p.setTextAlign(Paint.Align.CENTER);
        p.setTextSize(textSize);

        Rect bounds = new Rect();
        p.getTextBounds(text, 0, text.length(), bounds);
        // Text width plus 4dp, at least 36dp: if 36dp is 72px, then 40px of text plus 8px gives
        // 48, which is raised to 72, so the height is 86.4.
        bubbleWidth = bounds.width() + SizeUtils.dp2px(context, 4);
        int minimumWidth = SizeUtils.dp2px(context, 36);
        if (bubbleWidth < minimumWidth) {
            bubbleWidth = minimumWidth;
        }
        textHeight = bounds.height();
        bubbleHeight = bubbleWidth * 1.2f;
        buildPath();
    }

    private void buildPath() {
        bubblePath = new Path();
        RectF rectF = new RectF(0, 0, bubbleWidth, bubbleWidth);
        // Starting at 135° and sweeping 270° on screen runs from lower left, over the top, to
        // lower right, leaving the bottom open for the point.
        bubblePath.arcTo(rectF, 135, 270);
        // The tip lies below the circle because the height is 1.2 × width.
        bubblePath.lineTo(bubbleWidth / 2, bubbleHeight);
        bubblePath.close();
    }


    void setText(String text) {
        this.text = text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        p.setColor(bubbleColor);
        canvas.drawPath(bubblePath, p);
        p.setColor(textColor);
        canvas.drawText(text, bubbleWidth / 2, bubbleHeight / 2 + textHeight / 4, p);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's specs and truncates the sizes.
        int width = (int) (bubbleWidth);
        int height = (int) (bubbleHeight);
        setMeasuredDimension(width, height);
    }


}
