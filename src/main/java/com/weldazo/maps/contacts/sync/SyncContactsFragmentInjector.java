/*
 * Assigns the repository directly to the fragment's field, which therefore cannot be private,
 * since this class must be able to write it.
 */
package com.weldazo.maps.contacts.sync;

import com.weldazo.maps.ui.userprofile.UserFollowRepository;


public final class SyncContactsFragmentInjector {
    public static void injectMembers(SyncContactsFragment instance,
                                     UserFollowRepository followFollowingRepo) {
        instance.followFollowingRepo = followFollowingRepo;
    }
}
