/*
 * Holds the add and close buttons, title, subtitle and circular avatar of a list header, inflated
 * from the layout_share_location_list_header resource. The three-argument inflate picks the
 * default binding component and hands off to the four-argument one, which calls inflateInternal
 * with that layout.
 */
package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ShareLocationListHeaderBinding extends ViewDataBinding {
  public final AppCompatButton addButton;

  public final TextView titleText;

  public final ImageButton closeButton;

  public final TextView subtitleText;

  public final CircleImageView avatarImage;

  protected ShareLocationListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton addButton, TextView titleText,
      ImageButton closeButton, TextView subtitleText, CircleImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.titleText = titleText;
    this.closeButton = closeButton;
    this.subtitleText = subtitleText;
    this.avatarImage = avatarImage;
  }

  public static ShareLocationListHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareLocationListHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Passing root with attachToRoot false still lets the inflater use root's layout parameters,
    // while leaving the new view unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_share_location_list_header, root, attachToRoot, component);
  }
}
