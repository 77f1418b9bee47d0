/*
 * Sets injected dependencies directly on an ImmobilizeParentFragment's fields. injectPresenter
 * stores the navigation controller and injectViewModelFactory stores the
 * ViewModelProvider.Factory.
 */
package com.weldazo.devices.ui.vehicleimmobilizer;

import androidx.lifecycle.ViewModelProvider;

public final class ImmobilizeParentFragmentMembersInjector {


    public static void injectPresenter (ImmobilizeParentFragment immobilizeParentFragment, ImmobilizeNavigationController immobilizeNavigationController) {
        immobilizeParentFragment.navigationController = immobilizeNavigationController;
    }

    public static void injectViewModelFactory (ImmobilizeParentFragment immobilizeParentFragment, ViewModelProvider.Factory vmFactory) {
        immobilizeParentFragment.viewModelFactory = vmFactory;
    }

}
