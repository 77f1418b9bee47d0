package com.weldazo.maps.di;

import com.weldazo.maps.ui.fragments.CurrentLocationBottomDialogFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector for CurrentLocationBottomDialogFragment; Builder creates it per
 * instance.
 */
public interface CurrentLocationBottomDialogFragmentSubcomponent extends AndroidInjector<CurrentLocationBottomDialogFragment> {
    interface Builder extends AndroidInjector.Factory<CurrentLocationBottomDialogFragment> {
    }
}
