/*
 * Sets the viewModelFactory field of a ReviewDetailsFragment. The static helper takes the value to
 * assign; injectMembers calls it with the value read from the fragment's own field.
 */
package com.weldazo.maps.ui.fragments;

import com.weldazo.maps.di.ViewModelFactory;

import dagger.MembersInjector;

public final class ReviewDetailsFragmentInjector implements MembersInjector<ReviewDetailsFragment> {

    public static void injectFragment(com.weldazo.maps.ui.fragments.ReviewDetailsFragment fragment,
                                      ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(ReviewDetailsFragment instance) {
        ReviewDetailsFragmentInjector.injectFragment(instance, instance.viewModelFactory);
    }
}
