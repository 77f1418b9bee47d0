package com.weldazo.maps.ui.view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

/**
 * A progress bar that appears only after a delay and, once shown, stays at least a minimum time,
 * so quick loads do not flash it. Both times can be set; listeners hear when it really shows or
 * hides. A hide listener set while the bar is already hidden is called at once.
 */
public class ContentLoadingProgressBar extends ProgressBar {

    public interface ShowProgressCallback {
        void onShow();
    }

    public interface HideProgressCallback {
        void onHide();
    }

    private long minShowTime = 500;
    private long minDelay = 500;
    private long startTime = -1;
    private boolean postedHide;
    private boolean postedShow;
    private boolean dismissed;
    private ShowProgressCallback showListener;
    private HideProgressCallback hideListener;

    private final Runnable delayedHide = () -> {
        postedHide = false;
        startTime = -1;
        setHidden();
    };

    private final Runnable delayedShow = () -> {
        postedShow = false;
        if (!dismissed) {
            startTime = SystemClock.uptimeMillis();
            setVisibility(View.VISIBLE);
            if (showListener != null) showListener.onShow();
        }
    };

    public ContentLoadingProgressBar(Context context) {
        this(context, null);
    }

    public ContentLoadingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public void setCustomTimings(long minShowTime, long minDelay) {
        this.minShowTime = minShowTime;
        this.minDelay = minDelay;
    }

    public void setShowProgressListener(ShowProgressCallback listener) {
        showListener = listener;
    }

    public void setHideProgressListener(HideProgressCallback listener) {
        hideListener = listener;
        if (listener != null && dismissed && !postedHide && getVisibility() != View.VISIBLE) {
            listener.onHide();
        }
    }

    public synchronized void show() {
        startTime = -1;
        dismissed = false;
        removeCallbacks(delayedHide);
        postedHide = false;
        if (!postedShow) {
            postDelayed(delayedShow, minDelay);
            postedShow = true;
        }
    }

    public synchronized void hide() {
        dismissed = true;
        removeCallbacks(delayedShow);
        postedShow = false;
        long shownFor = SystemClock.uptimeMillis() - startTime;
        if (startTime == -1 || shownFor >= minShowTime) {
            setHidden();
        } else if (!postedHide) {
            postDelayed(delayedHide, minShowTime - shownFor);
            postedHide = true;
        }
    }

    public synchronized void hideImmediately() {
        dismissed = true;
        removeCallbacks(delayedShow);
        removeCallbacks(delayedHide);
        postedShow = false;
        postedHide = false;
        startTime = -1;
        setHidden();
    }

    private void setHidden() {
        setVisibility(View.GONE);
        if (hideListener != null) hideListener.onHide();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(delayedHide);
        removeCallbacks(delayedShow);
    }
}
