/*
 * Stores the given DevicesTabViewModel directly in the fragment's viewModel field.
 */
package com.weldazo.devices.ui.devicelist;


public final class DeviceListParentFragmentMembersInjector {

    public static void injectViewModel(DeviceListParentFragment instance, DevicesTabViewModel viewModel) {
        instance.viewModel = viewModel;
    }

}
