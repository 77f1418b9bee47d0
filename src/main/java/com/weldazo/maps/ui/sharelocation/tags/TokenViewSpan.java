/*
 * ReplacementSpan that draws a View in place of its text. The view is measured on demand against a
 * width from WidthProvider, and its measured size sets the span's width and the line's ascent and
 * descent.
 */
package com.weldazo.maps.ui.sharelocation.tags;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;
import android.view.View;
import android.view.ViewGroup;

public class TokenViewSpan extends ReplacementSpan {

    public interface WidthProvider {
        int getWidth();
    }

    private WidthProvider widthProvider;
    protected View view;
    /**
     * Starting at -1 makes the first layoutView call measure, unless the provider also reports -1.
     */
    private int lastWidth = -1;

    public TokenViewSpan(View view, WidthProvider widthProvider) {
        this.widthProvider = widthProvider;
        this.view = view;

        this.view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
    }

    private void layoutView() {
        // Re-measures only when the width changed or the view asked for layout; otherwise the last
        // layout is reused.
        if (widthProvider.getWidth() != lastWidth || view.isLayoutRequested()) {
            lastWidth = widthProvider.getWidth();
            // A width of 0 means no limit (UNSPECIFIED); any other width caps the view (AT_MOST).
            int wSpec = View.MeasureSpec.makeMeasureSpec(lastWidth,
                    lastWidth == 0 ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.AT_MOST);
            int hSpec = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            view.measure(wSpec, hSpec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
    }

    @Override
    public void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        layoutView();
        canvas.save();
        // Moves the origin to the span's top-left; save and restore keep that shift out of later
        // drawing.
        canvas.translate(x, top);
        view.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        layoutView();

        if (fm != null) {
            int lineHeight = view.getMeasuredHeight();
            int lineBaseline = view.getBaseline();
            if (lineBaseline == -1) {
                // view reports no baseline
                lineBaseline = lineHeight;
            }
            // Aligns the view's baseline with the text baseline: height 40 with baseline 30 gives
            // ascent -30 and descent 10.
            fm.ascent = fm.top = -lineBaseline;
            fm.descent = fm.bottom = lineHeight - lineBaseline;
        }

        // After the layout at (0, 0), getRight() equals the measured width.
        return view.getRight();
    }
}
