/*
 * Fills the two package-visible dependencies of `FollowerFollowingFragment`, its view model
 * factory and its follow repository, from outside the fragment.
 */
package com.weldazo.maps.ui.userprofile;

import androidx.lifecycle.ViewModelProvider;


public final class FollowerFollowingFragmentInjector {

    public static void injectViewModelFactory(FollowerFollowingFragment fragment,ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

    public static void injectDataSource(FollowerFollowingFragment fragment,
                                        UserFollowRepository userFollowRepository) {
        // The repository is stored in the fragment field named `followViewModel`, so the fragment
        // uses it directly through that field.
        fragment.followViewModel = userFollowRepository;

    }

}
