/*
 * Abstract binding that gives typed access to eighteen views of a comment detail screen plus a
 * nested CommentItemBinding for the comment row itself. The constructor hands the component, root
 * and observable-field count to ViewDataBinding and copies each argument into its public final
 * field. A concrete subclass locates the views and calls it.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CommentDetailBinding extends ViewDataBinding {

    // views
    public final ImageView iconView;
    public final TextView nameView;
    /**
     * Not a view but the binding of the comment row, so that row's views and its comment variable
     * are reached through this field.
     */
    public final CommentItemBinding commentItem;
    public final TextView dateView;
    public final ConstraintLayout headerLayout;
    public final ImageView avatarIcon;
    public final FrameLayout badgeFrame;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView countView;
    public final ConstraintLayout contentLayout;
    public final ImageView thumbnailView;
    public final TextView infoView;
    public final TextView detailView;
    public final TextView timeView;
    public final TextView statusView;
    /**
     * CircleImageView from the hdodenhof library, an ImageView that draws its image clipped to a
     * circle.
     */
    public final CircleImageView avatarView;
    public final ImageView markerView;
    public final TextView footerView;

    /**
     * Fields are final, so they are assigned once here. The argument order must match the subclass
     * call exactly, because adjacent parameters of the same type, such as the TextViews, would
     * swap without any error.
     */
    protected CommentDetailBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final ImageView iconView
            , final TextView nameView
            , final CommentItemBinding commentItem
            , final TextView dateView
            , final ConstraintLayout headerLayout
            , final ImageView avatarIcon
            , final FrameLayout badgeFrame
            , final TextView titleView
            , final TextView subtitleView
            , final TextView countView
            , final ConstraintLayout contentLayout
            , final ImageView thumbnailView
            , final TextView infoView
            , final TextView detailView
            , final TextView timeView
            , final TextView statusView
            , final CircleImageView avatarView
            , final ImageView markerView
            , final TextView footerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.nameView = nameView;
        this.commentItem = commentItem;
        this.dateView = dateView;
        this.headerLayout = headerLayout;
        this.avatarIcon = avatarIcon;
        this.badgeFrame = badgeFrame;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.countView = countView;
        this.contentLayout = contentLayout;
        this.thumbnailView = thumbnailView;
        this.infoView = infoView;
        this.detailView = detailView;
        this.timeView = timeView;
        this.statusView = statusView;
        this.avatarView = avatarView;
        this.markerView = markerView;
        this.footerView = footerView;
    }
}
