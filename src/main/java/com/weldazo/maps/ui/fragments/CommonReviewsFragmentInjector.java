/*
 * Assigns the review repository and view-model factory fields of a CommonReviewsFragment through
 * two static helpers that other code can call one at a time. injectMembers runs both helpers in
 * order, repository first, each time passing the value read from that same field of the fragment.
 */
package com.weldazo.maps.ui.fragments;

import com.weldazo.maps.api.repository.ReportRepository;
import com.weldazo.maps.di.ViewModelFactory;

import dagger.MembersInjector;

public final class CommonReviewsFragmentInjector implements MembersInjector<CommonReviewsFragment> {

    public static void injectRepository(com.weldazo.maps.ui.fragments.CommonReviewsFragment fragment,
                                        ReportRepository reviewRepository) {
        fragment.reviewRepository = reviewRepository;
    }

    public static void injectDependencies(com.weldazo.maps.ui.fragments.CommonReviewsFragment fragment,
                                          ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(CommonReviewsFragment instance) {
        CommonReviewsFragmentInjector.injectRepository(instance, instance.reviewRepository);
        CommonReviewsFragmentInjector.injectDependencies(instance, instance.viewModelFactory);
    }
}
