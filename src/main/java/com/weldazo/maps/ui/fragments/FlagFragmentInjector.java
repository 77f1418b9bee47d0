/*
 * Sets the flagRepository field of a FlagFragment through a static helper; injectMembers calls
 * that helper with the value the fragment's own field already holds.
 */
package com.weldazo.maps.ui.fragments;

import com.weldazo.maps.api.repository.ReportRepository;

import dagger.MembersInjector;

public final class FlagFragmentInjector implements MembersInjector<FlagFragment> {

    public static void injectFragment(com.weldazo.maps.ui.fragments.FlagFragment fragment, ReportRepository flagRepository) {
        fragment.flagRepository = flagRepository;
    }

    @Override
    public void injectMembers(FlagFragment instance) {
        FlagFragmentInjector.injectFragment(instance, instance.flagRepository);
    }
}
