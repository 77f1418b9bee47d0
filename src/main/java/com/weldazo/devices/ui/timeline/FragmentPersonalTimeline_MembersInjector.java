/*
 * Sets the view-model factory field on a FragmentPersonalTimeline instance by direct assignment,
 * for dependency injection.
 */
package com.weldazo.devices.ui.timeline;

import androidx.lifecycle.ViewModelProvider;


public final class FragmentPersonalTimeline_MembersInjector {

    public static void injectViewModelFactory(FragmentPersonalTimeline instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}
