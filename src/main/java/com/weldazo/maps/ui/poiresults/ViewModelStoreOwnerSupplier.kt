/*
 * Wraps a ViewModelStoreOwner function, calling it anew on every invoke without caching.
 */
package com.weldazo.maps.ui.poiresults

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerSupplier(private val supplier: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = supplier()
}
