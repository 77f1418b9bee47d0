package com.weldazo.devices.ui.vehicleimmobilizer.immobilizesecond;

import androidx.lifecycle.e1;

import dagger.MembersInjector;

/**
 * Assigns the field directly, so viewModelFactory must stay visible to this package.
 */
public final class ImmobilizeSecondFragmentMembersInjector  implements MembersInjector<ImmobilizeSecondFragment> {
    public static void injectViewModelFactory (ImmobilizeSecondFragment immobilizeSecondFragment, e1.b_2 vmFactory) {
        immobilizeSecondFragment.viewModelFactory = vmFactory;
    }
}
