/*
 * A ViewPager that never intercepts or handles touch events itself, so swiping does not change
 * pages and only setCurrentItem calls do. At construction it uses reflection to replace the
 * parent's private scroller with one that runs every scroll for a fixed 350 ms with deceleration.
 * When an override is set, it replaces the caller's smooth-scroll choice in both setCurrentItem
 * overloads.
 */
package com.weldazo.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class NonSwipeableViewPager extends ViewPager {

    /**
     * Null means no override, so the caller's flag is used, or true for the one-argument form.
     */
    private Boolean smoothScrollOverride = null;

    public NonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        initScroller();
    }

    private void initScroller() {
        try {
            // Depends on ViewPager's private field name, and if the lookup fails the stack trace
            // is printed and the default scroller stays.
            Field f = ViewPager.class.getDeclaredField("mScroller");
            f.setAccessible(true);
            f.set(this, new FixedDurationScroller(getContext()));
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public void setSmoothScrollOverride(Boolean override) {
        smoothScrollOverride = override;
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScrollOverride != null ? smoothScrollOverride : smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, smoothScrollOverride != null ? smoothScrollOverride : true);
    }

    public class FixedDurationScroller extends Scroller {

        // Fixed scroll duration in milliseconds
        private static final int DURATION = 350;

        public FixedDurationScroller(Context context) {
            super(context, new DecelerateInterpolator());
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // Ignores the passed duration, so every scroll takes DURATION.
            super.startScroll(startX, startY, dx, dy, DURATION);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
