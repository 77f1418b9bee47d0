/*
 * Abstract data binding for the fragment_real_view_n layout, holding typed references to its back
 * image, zoom-out image and RealViewWebView so callers need no view lookups. The static inflate
 * overloads build a new view tree from the layout, and the bind overloads wrap a tree that already
 * exists. The overloads without a component argument pass DataBindingUtil's default component. The
 * concrete subclass fills the three fields from the mapped view tree.
 */
package com.weldazo.realview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldazo.realview.R;
import com.weldazo.realview.plugin.RealViewWebView;

public abstract class FragmentRealViewNBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewZoomout;

  @NonNull
  public final RealViewWebView realViewWebView;

  protected FragmentRealViewNBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewBack, ImageView imageViewZoomout, RealViewWebView realViewWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBack = imageViewBack;
    this.imageViewZoomout = imageViewZoomout;
    this.realViewWebView = realViewWebView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given parent layout params; use
   * the three-argument overload when a container is available.
   */
  @NonNull
  public static FragmentRealViewNBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRealViewNBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentRealViewNBinding>inflateInternal(inflater, R.layout.fragment_real_view_n, null, false, component);
  }

  @NonNull
  public static FragmentRealViewNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRealViewNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentRealViewNBinding>inflateInternal(inflater, R.layout.fragment_real_view_n, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from fragment_real_view_n instead of inflating a new one, using
   * the default binding component.
   */
  public static FragmentRealViewNBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRealViewNBinding bind(@NonNull View view, Object component) {
    return (FragmentRealViewNBinding)bind(component, view, R.layout.fragment_real_view_n);
  }
}
