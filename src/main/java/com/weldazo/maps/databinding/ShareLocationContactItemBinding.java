/*
 * Holds typed views of the share_location_contact_list_item layout: an avatar, name and phone
 * texts, a divider, a status icon and the root ConstraintLayout. It creates instances by inflating
 * that layout. The three-argument inflate supplies the default binding component and hands off to
 * the four-argument form, which casts what inflateInternal returns.
 */
package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ShareLocationContactItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView statusIcon;

  /**
   * Parameters come in the order avatar, name, phone, divider, status icon, root, which differs
   * from the field order above.
   */
  protected ShareLocationContactItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatar, TextView nameText, TextView phoneText,
      View divider, ImageView statusIcon, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.divider = divider;
    this.statusIcon = statusIcon;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ShareLocationContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component that DataBindingUtil reports as default, so callers do not need to pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareLocationContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides what gets inflated. The cast relies on the binding made for that
    // layout being this type.
    return ((ShareLocationContactItemBinding)inflateInternal(inflater, R.layout.share_location_contact_list_item, root, attachToRoot, component));
  }
}
