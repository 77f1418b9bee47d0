/*
 * Puts the given NewDeviceViewModel directly into the fragment's viewModel field.
 */
package com.weldazo.devices.ui.devicelist;


public final class NewDeviceFragmentMembersInjector {

    public static void injectViewModel(NewDeviceFragment instance, NewDeviceViewModel viewModel) {
        instance.viewModel = viewModel;
    }

}
