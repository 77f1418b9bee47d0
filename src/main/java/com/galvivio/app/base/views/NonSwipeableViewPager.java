package com.galvivio.app.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/*
** This class will handle swipe events and disable them.
** Page changes scroll with a fixed duration, and smooth scrolling
** can be forced on or off through setSwipeOverride.
*/
public class NonSwipeableViewPager extends ViewPager {

    /**
     * Null means no override, so the caller's smoothScroll flag is used as given.
     */
    private Boolean swipeOverride = null;

    public NonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setMyScroller();
    }


    /**
     * Swaps ViewPager's private mScroller so every page change animates over the fixed duration
     * below. If the field cannot be found or set, the trace is printed and the default scroller
     * stays in place.
     */
    private void setMyScroller() {
        try {
            Class<?> viewpager = ViewPager.class;
            Field scroller = viewpager.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(this, new FixedSpeedScroller(getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSwipeOverride(Boolean swipeOverride){
        this.swipeOverride = swipeOverride;
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // A set override takes precedence over the caller's flag.
        if (swipeOverride != null){
            super.setCurrentItem(item, swipeOverride);
        } else {
            super.setCurrentItem(item, smoothScroll);
        }
    }

    @Override
    public void setCurrentItem(int item) {
        if (swipeOverride != null){
            super.setCurrentItem(item, swipeOverride);
        } else {
            // Without an override, the one-argument form always scrolls smoothly.
            super.setCurrentItem(item, true);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Touches are never intercepted, so child views still receive them but a drag can never
        // start paging.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are not consumed, so pages change only through setCurrentItem.
        return false;
    }

    public class FixedSpeedScroller extends Scroller {

        /**
         * Scroller durations are in milliseconds.
         */
        private int mDuration = 350;

        public FixedSpeedScroller(Context context) {
            super(context, new DecelerateInterpolator());
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // Ignore received duration, use fixed one instead
            super.startScroll(startX, startY, dx, dy, mDuration);
        }

    }
}
