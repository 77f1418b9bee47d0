/*
 * A single static setter that writes a ViewModelFactory into a SettingFragmentV2 field, with no
 * checks.
 */
package com.weldazo.maps.ui.setting;

import com.weldazo.maps.di.ViewModelFactory;


public final class SettingFragmentMembersInjector {

    public SettingFragmentMembersInjector() {
    }

    public static void injectAppComponent(SettingFragmentV2 instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
