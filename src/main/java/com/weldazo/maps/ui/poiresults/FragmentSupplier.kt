/*
 * Wraps a fixed fragment as a function that always returns it.
 */
package com.weldazo.maps.ui.poiresults

import androidx.fragment.app.Fragment

class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment =
        fragment
}
