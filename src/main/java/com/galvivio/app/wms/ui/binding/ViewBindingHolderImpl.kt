/*
 * Holds a ViewBinding and, on the ON_DESTROY event, drops it and unregisters itself so the binding
 * does not outlive the observed lifecycle.
 */
package com.galvivio.app.wms.ui.binding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding

internal class ViewBindingHolderImpl<T : ViewBinding> : LifecycleObserver {
  private var binding: T? = null

  private var lifecycleOwner: Lifecycle? = null
  fun setBinding(binding: T?) {
    this.binding = binding
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  fun onDestroyView() {
    lifecycleOwner?.removeObserver(this)
    lifecycleOwner = null
    setBinding(null)
  }
}
