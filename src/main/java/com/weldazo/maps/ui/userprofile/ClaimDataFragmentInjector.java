package com.weldazo.maps.ui.userprofile;

import com.weldazo.maps.di.ViewModelFactory;

import dagger.MembersInjector;

/**
 * Sets the factory field directly, so the field cannot be private.
 */
public final class ClaimDataFragmentInjector implements MembersInjector<ClaimDataFragment> {

    public static void injectDiComponent(ClaimDataFragment claimDataFragment, ViewModelFactory viewModelFactory) {
        claimDataFragment.viewModelFactory = viewModelFactory;
    }
}
