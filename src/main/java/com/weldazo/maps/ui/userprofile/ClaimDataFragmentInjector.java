/*
 * Assigns a `ViewModelFactory` to a `ClaimDataFragment`'s package-visible field; it must run
 * before the fragment reads that field.
 */
package com.weldazo.maps.ui.userprofile;

import com.weldazo.maps.di.ViewModelFactory;


public final class ClaimDataFragmentInjector {

    public static void injectDiComponent(ClaimDataFragment claimDataFragment, ViewModelFactory viewModelFactory) {
        claimDataFragment.viewModelFactory = viewModelFactory;
    }
}
