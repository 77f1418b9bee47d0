/*
 * Abstract binding for a header row with a title text and a content area. It holds String and
 * Boolean variables, and a subclass stores the text through the abstract setText.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextHeaderBinding extends ViewDataBinding {
    public final RelativeLayout layout;
    public final TextView titleText;
    public final LinearLayout contentLayout;
    /**
     * Both variables start null, and only text has a setter declared here.
     */
    protected String text;    protected Boolean expanded;
    protected TextHeaderBinding(Object obj, View view, int i, RelativeLayout relativeLayout, TextView textView2, LinearLayout linearLayout) {
        super(obj, view, i);
        this.layout = relativeLayout;
        this.titleText = textView2;
        this.contentLayout = linearLayout;
    }

    public abstract void setText(String text);
}
