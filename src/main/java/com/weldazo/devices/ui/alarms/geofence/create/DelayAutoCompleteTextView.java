/*
 * An auto-complete text field that debounces filtering. Each filter request is posted to a Handler
 * with a delay, and any request still pending is dropped first, so only the latest text is
 * filtered once typing pauses. An optional progress bar is shown while a request waits and hidden
 * when filtering finishes.
 */
package com.weldazo.devices.ui.alarms.geofence.create;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

@SuppressLint("AppCompatCustomView")
public class DelayAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    /**
     * Delay in milliseconds. Example: typing a, ab, abc 200 ms apart cancels the first two
     * requests, and abc is filtered 750 ms after the last key.
     */
    private int autoCompleteDelay = 750;
    private ProgressBar progressBar;
    private final Handler filterHandler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            // obtainMessage(int, Object) leaves arg1 at 0, so the parent class always receives
            // keyCode 0 here.
            DelayAutoCompleteTextView.super.performFiltering((CharSequence) msg.obj, msg.arg1);
        }
    };

    public DelayAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFilterComplete(int count) {
        if (progressBar != null)
            progressBar.setVisibility(View.GONE);
            // The parent call runs whether or not progressBar is set; only the visibility change
            // is guarded.
            super.onFilterComplete(count);
    }

    @Override
    protected void performFiltering(CharSequence text, int keyCode) {
        if (progressBar != null) { progressBar.setVisibility(View.VISIBLE); }
        // Message code 100 marks pending filter requests, and removing it cancels the one still
        // waiting before the new one is queued.
        filterHandler.removeMessages(100);
        filterHandler.sendMessageDelayed(
            filterHandler.obtainMessage(100, text),
            autoCompleteDelay
        );
    }
}
