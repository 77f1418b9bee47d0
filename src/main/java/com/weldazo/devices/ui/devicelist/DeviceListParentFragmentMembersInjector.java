package com.weldazo.devices.ui.devicelist;

import dagger.MembersInjector;

public final class DeviceListParentFragmentMembersInjector implements MembersInjector<DeviceListParentFragment> {

    public static void injectViewModel(DeviceListParentFragment instance, DevicesTabViewModel viewModel) {
        // Assigns the view model directly, so the fragment field must stay non-private.
        instance.viewModel = viewModel;
    }

}
