/*
 * Animates RecyclerView item views up from one screen height below their place using Rebound
 * springs. Each spring runs from 0 to the screen height while translationY is set to the remaining
 * distance. slideIn staggers the first wave of items with a growing delay. Once any spring comes
 * to rest, slideIn stops and slideOut takes over, animating only positions beyond the highest one
 * it has already animated. Each animation is posted to the RecyclerView after its delay.
 */
package com.weldazo.maps.ui.adapters.recyclerviewstuff;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;

/**
 * Slides the item views of a RecyclerView up into place using spring animations.
 */
public class SpringSlideAnimator {

    private RecyclerView recyclerView;

    private int initialDelay = 200;
    /**
     * Grows by 70 ms with each slideIn call: 200, 270, 340 and so on.
     */
    private int nextDelay;

    private int slideInTension = 250;
    private int slideInFriction = 50;

    private int slideOutTension = 250;
    private int slideOutFriction = 50;

    private int screenHeight;

    private boolean canSlideIn = true; //slide only during initial recyclerview creation.This variable is used to stop sliding once the recyclerview gets sliding on scroll

    private int lastAnimatedPosition = -1; //this is to make sure scrolling the recyclerview up does not slide the views

    private SpringSystem springSystem;

    public SpringSlideAnimator(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        springSystem = SpringSystem.create();
        screenHeight = this.recyclerView.getResources().getDisplayMetrics().heightPixels;
        nextDelay = initialDelay;
    }

    private void animateWithSpring(final View view, int delay, final int tension, final int friction) {
        // The view is moved below the screen at once, so it stays hidden during the delay before
        // its spring starts.
        view.setTranslationY(screenHeight);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                SpringConfig springConfig = new SpringConfig(tension,friction);
                Spring spring = springSystem.createSpring();

                spring.setSpringConfig(springConfig);
                spring.addListener(new SimpleSpringListener() {
                    @Override
                    public void onSpringUpdate(Spring spring) {
                        // With a screen height of 2000 and the spring at 500, the view sits 1500
                        // px below its place; at the end value it is at 0.
                        float val = (float) (screenHeight - spring.getCurrentValue());
                        view.setTranslationY(val);
                        if(spring.getCurrentValue() == spring.getEndValue()) {
                            recyclerView.invalidateItemDecorations();
                        }
                    }

                    @Override
                    public void onSpringAtRest(Spring spring) {
                        // The first spring to settle ends the slide-in phase for the whole
                        // animator, even while other posted animations are still waiting to run.
                        canSlideIn = false;
                    }
                });
                spring.setEndValue(screenHeight);
            }
        };
        recyclerView.postDelayed(runnable, delay);
    }

    public void slideOut(final View view, int position) {
        // Views seen again while scrolling back up have positions at or below
        // lastAnimatedPosition, so they are left alone.
        if(!canSlideIn && position > lastAnimatedPosition) {
            animateWithSpring(view, 0, slideOutTension, slideOutFriction);
            lastAnimatedPosition = position;
        }
    }

    public void slideIn(View view) {
        if(canSlideIn) {
            animateWithSpring(view, nextDelay, slideInTension, slideInFriction);
            nextDelay += 70;
        }
    }

}
