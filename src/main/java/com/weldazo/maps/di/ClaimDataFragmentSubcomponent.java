package com.weldazo.maps.di;

import com.weldazo.maps.ui.userprofile.ClaimDataFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector for ClaimDataFragment; Builder creates it per instance.
 */
public interface ClaimDataFragmentSubcomponent extends AndroidInjector<ClaimDataFragment>{
    interface Builder extends AndroidInjector.Factory<ClaimDataFragment> {}
}
