package com.weldazo.maps.di;

import com.weldazo.maps.ui.reports.ReportParentCategoryFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector for ReportParentCategoryFragment; Builder creates it per instance.
 */
public interface ReportParentCategoryFragmentSubcomponent extends AndroidInjector<ReportParentCategoryFragment>{
    interface Builder extends AndroidInjector.Factory<ReportParentCategoryFragment> {}
}
