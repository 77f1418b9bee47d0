/*
 * Abstract binding for a single comment row that exposes fourteen views, among them a RecyclerView
 * named repliesView, and one data variable, the Comment being shown. A concrete subclass passes
 * the views through the constructor and implements setComment. getComment only reads the protected
 * field.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.app.module.http.model.place.Comment;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CommentItemBinding extends ViewDataBinding {

    // views
    public final TextView titleView;
    public final TextView subtitleView;
    public final CircleImageView avatarView;
    public final RecyclerView repliesView;
    public final LinearLayout repliesContainer;
    public final TextView likesView;
    public final TextView countView;
    public final TextView dateView;
    public final LinearLayout actionsContainer;
    public final ConstraintLayout rootLayout;
    public final TextView authorView;
    public final ImageView iconView;
    public final TextView bodyView;
    public final TextView footerView;
    // variables
    protected Comment comment;

    protected CommentItemBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final TextView titleView
            , final TextView subtitleView
            , final CircleImageView avatarView
            , final RecyclerView repliesView
            , final LinearLayout repliesContainer
            , final TextView likesView
            , final TextView countView
            , final TextView dateView
            , final LinearLayout actionsContainer
            , final ConstraintLayout rootLayout
            , final TextView authorView
            , final ImageView iconView
            , final TextView bodyView
            , final TextView footerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.avatarView = avatarView;
        this.repliesView = repliesView;
        this.repliesContainer = repliesContainer;
        this.likesView = likesView;
        this.countView = countView;
        this.dateView = dateView;
        this.actionsContainer = actionsContainer;
        this.rootLayout = rootLayout;
        this.authorView = authorView;
        this.iconView = iconView;
        this.bodyView = bodyView;
        this.footerView = footerView;
    }

    public abstract void setComment(@Nullable final Comment comment);

    /**
     * Returns the field as it stands, without triggering a rebind, so it may be null before a
     * comment has been set.
     */
    public Comment getComment() {
        return comment;
    }
}
