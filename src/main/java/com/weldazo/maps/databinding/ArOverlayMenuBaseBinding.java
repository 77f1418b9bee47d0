package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.github.clans.fab.FloatingActionButton;
import com.weldazo.maps.R;

/**
 * View references for fragment_aroverlay. It holds no bound variables.
 */
public abstract class ArOverlayMenuBaseBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton add;

  @NonNull
  public final LinearLayout arOverlayTopView;

  @NonNull
  public final FloatingActionButton atmMenuButton;

  @NonNull
  public final FloatingActionButton chemistMenuButton;

  @NonNull
  public final FloatingActionButton coffeeMenuButton;

  @NonNull
  public final ImageView imageCloseScreen;

  @NonNull
  public final FloatingActionButton pakingMenuButton;

  @NonNull
  public final FloatingActionButton pubsMenuButton;

  @NonNull
  public final FloatingActionButton refreshMenuButton;

  @NonNull
  public final FloatingActionButton restaurantMenuButton;

  protected ArOverlayMenuBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FloatingActionButton add
      , LinearLayout arOverlayTopView
      , FloatingActionButton atmMenuButton
      , FloatingActionButton chemistMenuButton
      , FloatingActionButton coffeeMenuButton
      , ImageView imageCloseScreen
      , FloatingActionButton pakingMenuButton
      , FloatingActionButton pubsMenuButton
      , FloatingActionButton refreshMenuButton
      , FloatingActionButton restaurantMenuButton
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.arOverlayTopView = arOverlayTopView;
    this.atmMenuButton = atmMenuButton;
    this.chemistMenuButton = chemistMenuButton;
    this.coffeeMenuButton = coffeeMenuButton;
    this.imageCloseScreen = imageCloseScreen;
    this.pakingMenuButton = pakingMenuButton;
    this.pubsMenuButton = pubsMenuButton;
    this.refreshMenuButton = refreshMenuButton;
    this.restaurantMenuButton = restaurantMenuButton;
  }

  @NonNull
  public static ArOverlayMenuBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArOverlayMenuBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ArOverlayMenuBaseBinding)inflateInternal(inflater, R.layout.fragment_aroverlay, root, attachToRoot, component));
  }
}
