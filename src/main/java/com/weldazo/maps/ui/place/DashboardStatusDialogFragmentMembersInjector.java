package com.weldazo.maps.ui.place;

import com.weldazo.maps.di.ViewModelFactory;

import dagger.MembersInjector;

public final class DashboardStatusDialogFragmentMembersInjector
    implements MembersInjector<DashboardStatusDialogFragment> {
    public static final void injectFragment(DashboardStatusDialogFragment fragment, ViewModelFactory viewModelFactory) {
        // Assigns the field directly, so viewModelFactory must be visible from this package.
        fragment.viewModelFactory = viewModelFactory;
    }
}
