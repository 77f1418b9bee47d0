/*
 * Abstract binding base for a subscription list. It holds a RecyclerView and the root LinearLayout
 * as final public fields, so the root is passed in by subclasses.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SubscriptionListBinding extends ViewDataBinding {
  public final RecyclerView recyclerViewSubscription;

  public final LinearLayout rootLayout;

  protected SubscriptionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewSubscription, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewSubscription = recyclerViewSubscription;
    this.rootLayout = rootLayout;
  }
}
