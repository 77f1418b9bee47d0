/*
 * Holds typed references to the views of the item_add_missing_place layout (a card, a
 * relative-layout container, an image and two text views) and creates instances by inflating that
 * layout. Callers normally use the three-argument inflate. It supplies the default binding
 * component and hands off to the four-argument form, which casts the result of inflateInternal to
 * this type.
 */
package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public abstract class AddMissingPlaceItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * The constructor looks nothing up. It stores each view exactly as passed and forwards the
   * component, root and local field count to ViewDataBinding.
   */
  protected AddMissingPlaceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, RelativeLayout container, ImageView image, TextView subtitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.container = container;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static AddMissingPlaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component that DataBindingUtil reports as default, so callers do not need to pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddMissingPlaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides what gets inflated. The cast relies on the binding made for that
    // layout being this type.
    return ((AddMissingPlaceItemBinding)inflateInternal(inflater, R.layout.item_add_missing_place, root, attachToRoot, component));
  }
}
