/*
 * Assigns the supplied view-model factory to the dialog fragment's field in one static call, with
 * no null check.
 */
package com.weldazo.maps.ui.place;

import com.weldazo.maps.di.ViewModelFactory;


public final class DashboardStatusDialogFragmentMembersInjector {
    public static final void injectFragment(DashboardStatusDialogFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
