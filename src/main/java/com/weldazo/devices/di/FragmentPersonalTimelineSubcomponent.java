package com.weldazo.devices.di;

import com.weldazo.devices.ui.timeline.FragmentPersonalTimeline;

import dagger.android.AndroidInjector;

/**
 * Dagger-android subcomponent; its Builder creates member injectors for FragmentPersonalTimeline.
 */
public interface FragmentPersonalTimelineSubcomponent extends AndroidInjector<FragmentPersonalTimeline> {

   interface Builder extends AndroidInjector.Factory<FragmentPersonalTimeline>{

    }
}
