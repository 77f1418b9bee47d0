package com.weldazo.devices.ui.devicelist;

import dagger.MembersInjector;

public final class NewDeviceFragmentMembersInjector implements MembersInjector<NewDeviceFragment> {

    public static void injectViewModel(NewDeviceFragment instance, NewDeviceViewModel viewModel) {
        // Assigns the view model directly, so the fragment field must stay non-private.
        instance.viewModel = viewModel;
    }

}
