/*
 * Returns the store of the lazily resolved owner; the owner is resolved on first invoke.
 */
package com.weldazo.maps.ui.poiresults

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreSupplier(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
