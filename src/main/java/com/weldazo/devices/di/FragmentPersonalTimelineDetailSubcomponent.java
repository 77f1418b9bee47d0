package com.weldazo.devices.di;

import com.weldazo.devices.ui.timeline.FragmentPersonalTimelineDetail;

import dagger.android.AndroidInjector;

/**
 * Dagger-android subcomponent; its Builder creates member injectors for
 * FragmentPersonalTimelineDetail.
 */
public interface FragmentPersonalTimelineDetailSubcomponent extends AndroidInjector<FragmentPersonalTimelineDetail> {

   interface Builder extends AndroidInjector.Factory<FragmentPersonalTimelineDetail>{

    }
}
