package com.warkiz.widget;

/**
 * Listener for progress changes and for the start and end of a touch on an IndicatorSeekBar.
 */
public interface IndicatorSeekListener {

    /**
     * onProgress changed
     *
     * @param indicatorSeekParams params
     */
    void onSeeking(SeekParams indicatorSeekParams);

    /**
     * notify user started touching the view
     *
     * @param seekBar view
     */
    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    /**
     * notify user stopped touching the view
     *
     * @param seekBar view
     */
    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
