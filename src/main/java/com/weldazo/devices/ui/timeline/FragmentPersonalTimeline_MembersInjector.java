package com.weldazo.devices.ui.timeline;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class FragmentPersonalTimeline_MembersInjector implements MembersInjector<FragmentPersonalTimeline> {

    /**
     * Assigns the field directly, so viewModelFactory in FragmentPersonalTimeline must not be
     * private.
     */
    public static void injectViewModelFactory(FragmentPersonalTimeline instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}
