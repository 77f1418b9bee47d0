package com.weldazo.maps.di;

import com.weldazo.maps.ui.reports.ReportCategoryFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector for ReportCategoryFragment; Builder creates it per instance.
 */
public interface ReportCategoryFragmentSubcomponent extends AndroidInjector<ReportCategoryFragment>{
    interface Builder extends AndroidInjector.Factory<ReportCategoryFragment> {}
}
