/*
 * Abstract holder for a layout with a start Guideline, two buttons, two text views and an image. A
 * subclass fills these references once through the constructor.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineFormBinding extends ViewDataBinding {

    public final Guideline guidelineStart;
    public final AppCompatButton buttonFirst;
    public final TextView textFirst;
    public final AppCompatButton buttonSecond;
    public final ImageView imageIcon;
    public final TextView textSecond;

    protected GuidelineFormBinding(Object root, View bindingComponent, int localFieldCount, Guideline guidelineStart, AppCompatButton buttonFirst, TextView textFirst, AppCompatButton buttonSecond, ImageView imageIcon, TextView textSecond) {
        // The argument named root is what ViewDataBinding receives as its binding component, and
        // bindingComponent is what it receives as the root view.
        super(root, bindingComponent, localFieldCount);
        this.guidelineStart = guidelineStart;
        this.buttonFirst = buttonFirst;
        this.textFirst = textFirst;
        this.buttonSecond = buttonSecond;
        this.imageIcon = imageIcon;
        this.textSecond = textSecond;
    }
}
