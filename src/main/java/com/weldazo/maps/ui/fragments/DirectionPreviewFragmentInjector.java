/*
 * Sets the viewModelFactory field of a DirectionPreviewFragment. The static helper takes the value
 * to assign; injectMembers calls it with the value read from the fragment's own field.
 */
package com.weldazo.maps.ui.fragments;

import com.weldazo.maps.di.ViewModelFactory;

import dagger.MembersInjector;

public final class DirectionPreviewFragmentInjector implements MembersInjector<DirectionPreviewFragment> {

    public static void injectFragment(com.weldazo.maps.ui.fragments.DirectionPreviewFragment fragment,
                                      ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(DirectionPreviewFragment instance) {
        DirectionPreviewFragmentInjector.injectFragment(instance, instance.viewModelFactory);
    }
}
