/*
 * ScrollView whose touch handling can be switched off. While scrollEnabled is false, both
 * onTouchEvent and onInterceptTouchEvent return false without calling the parent, so the view
 * neither scrolls nor takes touches from its children.
 */
package com.weldazo.maps.ui.reports;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {

    /**
     * Starts true, so by default the view behaves as a plain ScrollView.
     */
    private boolean scrollEnabled = true;

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isScrollEnabled())
            return super.onTouchEvent(ev);
        return false;
    }

    public boolean isScrollEnabled() {
        return scrollEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepting is also blocked when disabled, so drags reach the child views instead of
        // starting a scroll.
        if (isScrollEnabled())
            return super.onInterceptTouchEvent(ev);
        return false;
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
