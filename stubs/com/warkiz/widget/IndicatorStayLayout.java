// Stand-in for IndicatorSeekBar (com.github.warkiz.widget:indicatorseekbar, not served on Maven Central):
// IndicatorStayLayout.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A vertical layout that shows the indicator bubble of each IndicatorSeekBar it holds always, above the bar. */
public class IndicatorStayLayout extends LinearLayout {
    public IndicatorStayLayout(Context context) {
        this(context, null);
    }

    public IndicatorStayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (getChildAt(i) instanceof IndicatorSeekBar) {
                IndicatorSeekBar seekBar = (IndicatorSeekBar) getChildAt(i);
                addView(seekBar.createStayIndicator(), i);
            }
        }
    }
}
