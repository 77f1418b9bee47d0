/*
 * Holds final references to the five views of an animated button layout: a button, a Lottie
 * animation view, a constraint layout and two text views, so callers reach them without looking
 * them up. Subclasses supply the view instances, and nothing here binds data to the views or
 * changes them.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimatedButtonBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;

    /**
     * The three leading arguments go to ViewDataBinding unchanged. The views that follow are
     * stored in the same order as the fields.
     */
    protected AnimatedButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    AppCompatButton actionButton, LottieAnimationView animationView, ConstraintLayout rootLayout,
                                    TextView primaryText, TextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.animationView = animationView;
        this.rootLayout = rootLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
