package com.weldazo.maps.di;

import com.weldazo.maps.ui.fragments.ReportDetailsFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector for ReportDetailsFragment; Builder creates it per instance.
 */
public interface ReportDetailsFragmentSubcomponent extends AndroidInjector<ReportDetailsFragment>{
    interface Builder extends AndroidInjector.Factory<ReportDetailsFragment> {}
}
