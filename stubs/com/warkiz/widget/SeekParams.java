// Stand-in for IndicatorSeekBar (com.github.warkiz.widget:indicatorseekbar, not served on Maven Central): SeekParams.
package com.warkiz.widget;

/** What IndicatorSeekListener.onSeeking is told about a progress change. */
public class SeekParams {
    SeekParams(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    public IndicatorSeekBar seekBar;
    public int progress;
    public float progressFloat;
    public boolean fromUser;
    /** Index of the tick the thumb is on (or nearest to), when the bar has tick texts. */
    public int thumbPosition;
    public String tickText;
}
