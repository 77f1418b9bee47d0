package com.weldazo.devices.di;

import com.weldazo.devices.ui.alarms.violation.DashcamViolationsFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger-android subcomponent; its Builder creates member injectors for DashcamViolationsFragment.
 */
public interface DashcamViolationsFragmentSubcomponent extends AndroidInjector<DashcamViolationsFragment> {

   interface Builder extends AndroidInjector.Factory<DashcamViolationsFragment>{

    }
}
