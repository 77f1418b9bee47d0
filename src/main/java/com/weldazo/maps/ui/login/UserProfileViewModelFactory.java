/*
 * Supplies new UserProfileViewModel objects; the factory needs no dependencies, so create() hands
 * out one shared instance held in a nested class, while get() and newInstance() build a new view
 * model on each call.
 */
package com.weldazo.maps.ui.login;

import javax.inject.Provider;

public final class UserProfileViewModelFactory implements Provider<UserProfileViewModel> {
    @Override
    public UserProfileViewModel get() {
        return newInstance();
    }

    public static UserProfileViewModelFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static UserProfileViewModel newInstance() {
        return new UserProfileViewModel();
    }

    private static final class InstanceHolder {
        private static final UserProfileViewModelFactory INSTANCE = new UserProfileViewModelFactory();
    }
}
