/*
 * Holds a profile layout's views as public final fields: a circular profile image, two
 * LinearLayouts and ten TextViews, all assigned once by a subclass through the constructor.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserProfileBinding extends ViewDataBinding {

    // views
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView labelText;
    /**
     * CircleImageView comes from the hdodenhof library; it is an ImageView that draws its content
     * cropped to a circle.
     */
    public final CircleImageView profileImage;
    public final TextView detailText;
    public final TextView infoText;
    public final TextView statusText;
    public final LinearLayout topLayout;
    public final LinearLayout bottomLayout;
    public final TextView valueText;
    public final TextView summaryText;
    public final TextView footerText;
    public final TextView captionText;

    /**
     * Ten of the arguments are TextViews and two are LinearLayouts, so only argument order keeps
     * each view in its own field. A subclass that passes them in another order still compiles but
     * fills the wrong fields.
     */
    protected UserProfileBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
        , TextView subtitleText
        , TextView labelText
        , CircleImageView profileImage
        , TextView detailText
        , TextView infoText
        , TextView statusText
        , LinearLayout topLayout
        , LinearLayout bottomLayout
        , TextView valueText
        , TextView summaryText
        , TextView footerText
        , TextView captionText
    ) {
        // The base class receives only the binding component, root and field count; the views are
        // kept here.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.profileImage = profileImage;
        this.detailText = detailText;
        this.infoText = infoText;
        this.statusText = statusText;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.valueText = valueText;
        this.summaryText = summaryText;
        this.footerText = footerText;
        this.captionText = captionText;
    }
}
