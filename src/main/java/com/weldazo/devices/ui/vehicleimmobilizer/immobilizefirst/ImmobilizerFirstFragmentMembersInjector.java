package com.weldazo.devices.ui.vehicleimmobilizer.immobilizefirst;

import androidx.lifecycle.e1;

/**
 * Assigns the field directly, so viewModelFactory must stay visible to this package.
 */
public final class ImmobilizerFirstFragmentMembersInjector implements dagger.MembersInjector<ImmobilizerFirstFragment> {

    public static void injectViewModelFactory (ImmobilizerFirstFragment immobilizerFirstFragment, e1.b_2 vmFactory) {
        immobilizerFirstFragment.viewModelFactory = vmFactory;
    }

}
