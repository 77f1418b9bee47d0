/*
 * Abstract binding for one review row: author name, date and circular avatar, a rating bar in its
 * container, review title and text, like and dislike buttons, and counters for likes, helpful
 * votes and replies. Besides holding those views, it offers static inflate methods that build the
 * binding from the item_review layout. The caller can use DataBindingUtil's default component or
 * pass its own.
 */
package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemReviewBinding extends ViewDataBinding {

   public final LinearLayout container;
   public final TextView userName;
   public final TextView date;
   public final CircleImageView avatar;
   public final LinearLayout ratingContainer;
   public final AppCompatRatingBar ratingBar;
   public final TextView reviewTitle;
   public final TextView reviewText;
   public final TextView likeCount;
   public final AppCompatButton likeButton;
   public final AppCompatButton dislikeButton;
   public final TextView helpfulCount;
   public final TextView replyCount;

    /**
     * Passes the component, root and local field count to ViewDataBinding, then stores each of the
     * thirteen views unchanged.
     */
    protected ItemReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, TextView userName, TextView date, CircleImageView avatar, LinearLayout ratingContainer, AppCompatRatingBar ratingBar, TextView reviewTitle, TextView reviewText, TextView likeCount, AppCompatButton likeButton, AppCompatButton dislikeButton, TextView helpfulCount, TextView replyCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.userName = userName;
        this.date = date;
        this.avatar = avatar;
        this.ratingContainer = ratingContainer;
        this.ratingBar = ratingBar;
        this.reviewTitle = reviewTitle;
        this.reviewText = reviewText;
        this.likeCount = likeCount;
        this.likeButton = likeButton;
        this.dislikeButton = dislikeButton;
        this.helpfulCount = helpfulCount;
        this.replyCount = replyCount;
    }

    /**
     * Delegates to the four-argument overload with DataBindingUtil's default component, so both
     * overloads inflate the same layout the same way.
     */
    public static ItemReviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Although marked deprecated, this is the path every inflate call takes. The component
     * argument is handed through to inflateInternal as the binding component.
     */
    @Deprecated
    public static ItemReviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates item_review and casts the result. If that layout's binding is not a
        // ItemReviewBinding, the cast throws ClassCastException. When attachToRoot is true, the
        // view is added to root.
        return (ItemReviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_review, root, attachToRoot, component);
    }
}
