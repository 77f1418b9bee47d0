/*
 * Holds direct references to the views of one comment row (name, date, circular avatar, rating
 * strip, body, likes, reply, replies container, edited marker, distance, badge and report)
 * together with the Comment bound to it. A concrete subclass builds the row, passes each view to
 * the constructor and implements setComment. getComment then reads back whatever that subclass
 * stored in mComment.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvivio.app.module.http.model.place.Comment;
import de.hdodenhof.circleimageview.CircleImageView;

abstract public class CommentItemBinding3 extends ViewDataBinding {

    /**
     * Bindable backing field for the comment. getComment returns it unchanged, so it stays null
     * until a subclass assigns it.
     */
    @Bindable
    protected Comment mComment;
    @NonNull
    public final TextView textName;
    @NonNull
    public final TextView textDate;
    @NonNull
    public final CircleImageView imageAvatar;
    @NonNull
    public final LinearLayout layoutRating;
    @NonNull
    public final TextView textBody;
    @NonNull
    public final TextView textLikes;
    @NonNull
    public final TextView textReply;
    @NonNull
    public final LinearLayout layoutReplies;
    @NonNull
    public final TextView textEdited;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final TextView textDistance;
    @NonNull
    public final ImageView imageBadge;
    @NonNull
    public final TextView textReport;

    /**
     * Eight of these parameters are TextViews and two are LinearLayouts. A caller that swaps two
     * of the same type still compiles but wires the wrong view, so the argument order must match
     * this list exactly.
     */
    protected CommentItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView textName, TextView textDate, CircleImageView imageAvatar,
                                  LinearLayout layoutRating, TextView textBody, TextView textLikes, TextView textReply, LinearLayout layoutReplies, TextView textEdited,
                                  ConstraintLayout layoutRoot,
                                  TextView textDistance,
                                  ImageView imageBadge,
                                  TextView textReport
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textName = textName;
        this.textDate = textDate;
        this.imageAvatar = imageAvatar;
        this.layoutRating = layoutRating;
        this.textBody = textBody;
        this.textLikes = textLikes;
        this.textReply = textReply;
        this.layoutReplies = layoutReplies;
        this.textEdited = textEdited;
        this.layoutRoot = layoutRoot;
        this.textDistance = textDistance;
        this.imageBadge = imageBadge;
        this.textReport = textReport;

    }

    public abstract void setComment(@Nullable Comment Comment);

    public Comment getComment() {
        return mComment;
    }
}
