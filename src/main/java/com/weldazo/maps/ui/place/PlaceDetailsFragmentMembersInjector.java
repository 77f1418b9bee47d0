/*
 * Static setters that store a report repository and a view-model factory in a place-details
 * fragment's fields.
 */
package com.weldazo.maps.ui.place;

import com.weldazo.maps.api.repository.ReportRepository;
import com.weldazo.maps.di.ViewModelFactory;


public final class PlaceDetailsFragmentMembersInjector {
    public static final void injectRepository(PlaceDetailsFragment fragment, ReportRepository reportRepository) {
        fragment.placeRepository = reportRepository;
    }

    /**
     * Independent of injectRepository, so the two setters can run in either order.
     */
    public static final void injectSettings(PlaceDetailsFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
