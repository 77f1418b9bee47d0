/*
 * Gives typed access to a share-location row: avatar and badge images, a ConstraintLayout
 * container, name and status texts, a share switch and a circular profile image. Static inflate
 * methods build the row from R.layout.item_share_location, and the shorter one delegates with
 * DataBindingUtil's default component. No variables are bound, so the row's content and switch
 * state are handled through these fields.
 */
package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Exact 1-to-1 DataBinding target for 'item_share_location.xml'.
 */
public abstract class ItemShareLocationBinding extends ViewDataBinding {

    public final ImageView avatarImage;
    public final ImageView badgeImage;
    public final ConstraintLayout itemContainer;
    public final TextView nameText;
    public final SwitchCompat shareSwitch;
    public final TextView statusText;
    /**
     * This is a CircleImageView rather than a plain ImageView, so the profile picture is drawn
     * clipped to a circle.
     */
    public final CircleImageView profileImage;

    protected ItemShareLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView avatarImage,
                                       ImageView badgeImage,
                                       ConstraintLayout itemContainer,
                                       TextView nameText,
                                       SwitchCompat shareSwitch,
                                       TextView statusText,
                                       CircleImageView profileImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.itemContainer = itemContainer;
        this.nameText = nameText;
        this.shareSwitch = shareSwitch;
        this.statusText = statusText;
        this.profileImage = profileImage;
    }

    public static ItemShareLocationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // root provides layout parameters, and attachToRoot decides whether the row is also added
        // to it, as with LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShareLocationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflation and binding creation both happen in inflateInternal; the cast assumes that
        // binding is of this type.
        return (ItemShareLocationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_share_location, root, attachToRoot, component);
    }
}
