/*
 * Abstract binding for a query list item. It exposes the card's image and text views, a nested
 * comment item binding used as a header, and one bindable value of type Enquries. Static inflate
 * methods build it from the item layout and can attach it to a parent. Subclasses implement
 * setEnquiry, while getEnquiry reads the protected field back.
 */
package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.app.module.http.model.place.Enquries;
import com.weldazo.maps.R;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class QueryItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final CommentItemBinding headerBinding;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final ConstraintLayout cardLayout;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView distanceText;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final CircleImageView avatarImage;
    /**
     * The field is null until assigned, and getEnquiry returns it as is.
     */
    protected Enquries mEnquiry;

    /**
     * Subclasses must keep this exact sequence of nineteen arguments. The avatar and date text
     * come right after the header binding, which is not where their fields are declared.
     */
    protected QueryItemBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.ImageView iconImage
        , @NonNull android.widget.TextView titleText
        , @NonNull com.weldazo.maps.databinding.CommentItemBinding headerBinding
        , @NonNull CircleImageView avatarImage
        , @NonNull android.widget.TextView dateText
        , @NonNull ConstraintLayout contentLayout
        , @NonNull android.widget.FrameLayout frameContainer
        , @NonNull android.widget.LinearLayout infoLayout
        , @NonNull android.widget.TextView countText
        , @NonNull android.widget.TextView priceText
        , @NonNull android.widget.TextView statusText
        , @NonNull android.widget.LinearLayout actionsLayout
        , @NonNull ConstraintLayout cardLayout
        , @NonNull android.widget.ImageView arrowImage
        , @NonNull android.widget.TextView subtitleText
        , @NonNull android.widget.TextView addressText
        , @NonNull android.widget.TextView distanceText
        , @NonNull android.widget.ImageView badgeImage
        , @NonNull android.widget.TextView labelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.headerBinding = headerBinding;
        this.avatarImage = avatarImage;
        this.dateText = dateText;
        this.contentLayout = contentLayout;
        this.frameContainer = frameContainer;
        this.infoLayout = infoLayout;
        this.countText = countText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.actionsLayout = actionsLayout;
        this.cardLayout = cardLayout;
        this.arrowImage = arrowImage;
        this.subtitleText = subtitleText;
        this.addressText = addressText;
        this.distanceText = distanceText;
        this.badgeImage = badgeImage;
        this.labelText = labelText;
    }

    @NonNull
    public static QueryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component. When root is non-null it supplies layout
        // params, and attachToRoot then decides whether the view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QueryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the query item layout produces this class or a subclass.
        return (QueryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_query, root, attachToRoot, component);
    }

    /**
     * Declared nullable, so implementations must accept a missing Enquries value.
     */
    public abstract void setEnquiry(@Nullable Enquries enquiry);

    public Enquries getEnquiry() {
        return mEnquiry;
    }
}
