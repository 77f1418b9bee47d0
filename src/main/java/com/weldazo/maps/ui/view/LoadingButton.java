package com.weldazo.maps.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A button of the people lists (follow, invite) that shows a spinner instead of its text while its request runs.
 */
public class LoadingButton extends FrameLayout {

    public enum LoadingButtonState {
        DEFAULT
    }

    private final TextView textView;
    private final ProgressBar progressBar;

    public LoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(View.GONE);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setButtonText(String text, LoadingButtonState state) {
        textView.setText(text);
    }

    /** While loading the text is hidden behind a spinner and taps are ignored. */
    public void setLoading(boolean loading) {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        textView.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
        setEnabled(!loading);
    }
}
