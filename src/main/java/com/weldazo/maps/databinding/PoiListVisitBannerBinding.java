/*
 * Binds and inflates the visit banner layout, whose one named view is an image. The three-argument
 * inflate adds the default binding component and forwards to the deprecated four-argument form,
 * which hands the layout resource to ViewDataBinding.inflateInternal.
 */
package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public abstract class PoiListVisitBannerBinding extends ViewDataBinding {

  /**
   * Assigned once in the constructor and marked non-null, so code holding an inflated binding can
   * use it without a null check.
   */
  @NonNull
  public final ImageView imageView;

  protected PoiListVisitBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static PoiListVisitBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoiListVisitBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.poi_list_visit_banner, root, attachToRoot, component);
  }
}
