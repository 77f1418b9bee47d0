/*
 * Hands a ViewModelFactory to a SosDialogFragment by assigning it directly to the fragment's
 * viewModelFactory field.
 */
package com.weldazo.maps.ui.sos;

import com.weldazo.maps.di.ViewModelFactory;

public final class SosDialogFragmentMembersInjector {
    public static void injectViewModelFactory(SosDialogFragment instance,
                                              ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
