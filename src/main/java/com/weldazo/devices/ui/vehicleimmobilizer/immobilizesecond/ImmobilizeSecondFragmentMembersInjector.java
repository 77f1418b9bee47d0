package com.weldazo.devices.ui.vehicleimmobilizer.immobilizesecond;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

/**
 * Assigns the field directly, so viewModelFactory must stay visible to this package.
 */
public final class ImmobilizeSecondFragmentMembersInjector  implements MembersInjector<ImmobilizeSecondFragment> {
    public static void injectViewModelFactory (ImmobilizeSecondFragment immobilizeSecondFragment, ViewModelProvider.Factory vmFactory) {
        immobilizeSecondFragment.viewModelFactory = vmFactory;
    }
}
