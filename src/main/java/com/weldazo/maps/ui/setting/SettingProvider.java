/*
 * Hands out SettingsViewModel instances; every get() builds a new one with no arguments.
 */
package com.weldazo.maps.ui.setting;

import javax.inject.Provider;

public final class SettingProvider implements Provider<SettingsViewModel> {

    public SettingProvider() {
    }

    public static SettingProvider getInstance() {
        return SettingProvider.SingletonHolder.INSTANCE;
    }

    public static SettingsViewModel newInstance() {
        return new SettingsViewModel();
    }

    @Override
    public SettingsViewModel get() {
        return newInstance();
    }

    /**
     * The holder class is initialized only when getInstance first reads INSTANCE, giving one
     * shared, lazily created provider.
     */
    private static final class SingletonHolder {
        private static final SettingProvider INSTANCE = new SettingProvider();
    }
}
