// Stand-in for IndicatorSeekBar (com.github.warkiz.widget:indicatorseekbar, not served on Maven Central):
// IndicatorSeekBar, a seek bar over [min, max] with optional tick texts and an indicator bubble showing the value.
// Defaults come from the project's IndicatorSeekBarConfig, the bubble is its IndicatorBubble.
package com.warkiz.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.weldazo.maps.R;

public class IndicatorSeekBar extends AppCompatSeekBar {
    private static final String FORMAT_PROGRESS = "${PROGRESS}";
    private static final String FORMAT_TICK_TEXT = "${TICK_TEXT}";

    private final IndicatorSeekBarConfig config;
    private IndicatorSeekListener listener;
    private String indicatorTextFormat = FORMAT_PROGRESS;
    private IndicatorBubble bubble;
    private int seekedTo;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        config = new IndicatorSeekBarConfig(context);
        // as the library's seek bar, the layout's isb_min and isb_max (declared with the app's attributes) set its range
        TypedArray range = context.obtainStyledAttributes(attrs, R.styleable.IndicatorSeekBar);
        config.min = range.getFloat(R.styleable.IndicatorSeekBar_isb_min, config.min);
        config.max = range.getFloat(R.styleable.IndicatorSeekBar_isb_max, config.max);
        range.recycle();
        setMin((int) config.min);
        setMax((int) config.max);
        super.setProgress((int) config.progress);
        seekedTo = getProgress();
        super.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                updateIndicator();
                // as the library's seek bar, its listener hears of a new progress only (a new range alone is no seek)
                boolean moved = progress != seekedTo;
                seekedTo = progress;
                if (listener != null && moved) {
                    listener.onSeeking(collectParams(fromUser));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStartTrackingTouch(IndicatorSeekBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStopTrackingTouch(IndicatorSeekBar.this);
                }
            }
        });
    }

    public void setOnSeekChangeListener(IndicatorSeekListener listener) {
        this.listener = listener;
    }

    public synchronized void setProgress(float progress) {
        super.setProgress(Math.round(progress));
    }

    public float getProgressFloat() {
        return getProgress();
    }

    public synchronized void setMax(float max) {
        setMax(Math.round(max));
    }

    public synchronized void setMin(float min) {
        setMin(Math.round(min));
    }

    /** Texts of evenly spaced ticks from min to max; "${TICK_TEXT}" in the indicator format shows the nearest one. */
    public void customTickTexts(String[] tickTexts) {
        config.tickTexts = tickTexts;
        updateIndicator();
    }

    /** The indicator text, with "${PROGRESS}" and "${TICK_TEXT}" replaced by the current value. */
    public void setIndicatorTextFormat(String format) {
        indicatorTextFormat = format == null ? FORMAT_PROGRESS : format;
        updateIndicator();
    }

    private int tickIndex() {
        String[] ticks = config.tickTexts;
        if (ticks == null || ticks.length == 0) {
            return -1;
        }
        int range = getMax() - getMin();
        if (ticks.length == 1 || range <= 0) {
            return 0;
        }
        return Math.round((getProgress() - getMin()) / (float) range * (ticks.length - 1));
    }

    private SeekParams collectParams(boolean fromUser) {
        SeekParams params = new SeekParams(this);
        params.progress = getProgress();
        params.progressFloat = getProgress();
        params.fromUser = fromUser;
        int tick = tickIndex();
        if (tick >= 0) {
            params.thumbPosition = tick;
            params.tickText = config.tickTexts[tick];
        }
        return params;
    }

    private String indicatorText() {
        int tick = tickIndex();
        return indicatorTextFormat.replace(FORMAT_PROGRESS, String.valueOf(getProgress()))
                .replace(FORMAT_TICK_TEXT, tick >= 0 ? config.tickTexts[tick] : "");
    }

    /** The bubble an IndicatorStayLayout shows above this bar; it follows the thumb. */
    View createStayIndicator() {
        FrameLayout holder = new FrameLayout(getContext());
        String widest = String.valueOf(getMax());
        bubble = new IndicatorBubble(getContext(), config.textSize, config.trackTextColor, config.indicatorColor, widest);
        bubble.setText(indicatorText());
        holder.addView(bubble, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        return holder;
    }

    private void updateIndicator() {
        if (bubble == null) {
            return;
        }
        bubble.setText(indicatorText());
        int range = getMax() - getMin();
        float fraction = range > 0 ? (getProgress() - getMin()) / (float) range : 0f;
        int track = getWidth() - getPaddingLeft() - getPaddingRight();
        bubble.setTranslationX(getLeft() + getPaddingLeft() + fraction * track - bubble.getMeasuredWidth() / 2f);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateIndicator();
    }
}
