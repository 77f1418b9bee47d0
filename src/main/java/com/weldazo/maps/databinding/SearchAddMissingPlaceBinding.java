/*
 * Holds the title, subtitle and icon of a bound layout. Static inflate methods build it from the
 * search_add_missing_place layout resource.
 */
package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public abstract class SearchAddMissingPlaceBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final ImageView iconImage;

  protected SearchAddMissingPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
  }

  /**
   * Takes the process-wide default binding component from DataBindingUtil, then delegates to the
   * four-argument overload.
   */
  public static SearchAddMissingPlaceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchAddMissingPlaceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout resource against root, adds it to root only when
    // attachToRoot is true, and returns the binding for the new views.
    return ViewDataBinding.inflateInternal(inflater, R.layout.search_add_missing_place, root, attachToRoot, component);
  }
}
