package com.weldazo.maps.contacts.sync;

import com.weldazo.maps.ui.userprofile.UserFollowRepository;

import dagger.MembersInjector;

public final class SyncContactsFragmentInjector implements MembersInjector<SyncContactsFragment> {
    public static void injectMembers(SyncContactsFragment instance,
                                     UserFollowRepository followFollowingRepo) {
        // Assigns the field directly, so followFollowingRepo must stay visible to this package.
        // Call this before the fragment uses the repository.
        instance.followFollowingRepo = followFollowingRepo;
    }
}
