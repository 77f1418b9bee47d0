/*
 * Progress bar that shows after a delay and hides only after a wait, using two runnables posted on
 * the view: showRunnable records the uptime and makes the bar visible, and hideRunnable makes it
 * GONE and resets the time, each then calling its listener if one is set. On attach, a bar
 * declared visible but not currently visible is scheduled to show after showDelay; detaching
 * cancels both pending posts.
 */
package com.weldazo.devices.ui.care;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

public class DeviceContentLoadingProgressBar extends ProgressBar {
    private boolean attached = false;
    /**
     * -1 while not shown by showRunnable, else the uptime in milliseconds when it appeared.
     */
    long startTime = -1L;

    /**
     * Field initialisers run after the ProgressBar constructor has applied XML attributes, so this
     * holds the declared visibility.
     */
    private boolean initiallyVisible = getVisibility() == View.VISIBLE;
    private long minShowTime = 1000L;
    private HideListener hideListener;
    private ShowListener showListener;
    private long showDelay = 100L;
    private final Runnable hideRunnable = new Runnable() {
        public void run() {
            DeviceContentLoadingProgressBar.this.setVisibility(GONE);
            DeviceContentLoadingProgressBar.this.startTime = -1L;
            if (DeviceContentLoadingProgressBar.this.hideListener != null) {
                DeviceContentLoadingProgressBar.this.hideListener.onHide();
            }
        }
    };
    private final Runnable showRunnable = new Runnable() {
        public void run() {
            DeviceContentLoadingProgressBar.this.startTime = SystemClock.uptimeMillis();
            DeviceContentLoadingProgressBar.this.setVisibility(View.VISIBLE);
            if (DeviceContentLoadingProgressBar.this.showListener != null) {
                DeviceContentLoadingProgressBar.this.showListener.onShow();
            }

        }
    };

    public DeviceContentLoadingProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeviceContentLoadingProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Hides the bar once the minimum show time has passed.
    public void hide() {
        // Waits the full minShowTime from this call whatever startTime is, e.g. 400 ms after
        // setDelays(200, 400).
        postDelayed(hideRunnable, minShowTime);
    }

    /**
     * A negative argument leaves that delay unchanged.
     */
    public void setDelays(long showDelay, long minShowTime) {
        if (showDelay >= 0L) {
            this.showDelay = showDelay;
        }

        if (minShowTime >= 0L) {
            this.minShowTime = minShowTime;
        }

    }

    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        if (initiallyVisible && getVisibility() != VISIBLE) {
            postDelayed(showRunnable, showDelay);
        }

    }

    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
        removeCallbacks(hideRunnable);
        removeCallbacks(showRunnable);
        // A bar not declared visible is set GONE only if showRunnable had shown it.
        if (!initiallyVisible && startTime != -1L) {
            setVisibility(GONE);
        }

        startTime = -1L;
    }

    public interface ShowListener {
        void onShow();
    }

    public interface HideListener {
        void onHide();
    }
}
