/*
 * Dagger Android injector type for ReportSubCategoryFragmentNew, with the factory interface that
 * creates one per fragment instance.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.ui.reports.ReportSubCategoryFragmentNew;

import dagger.android.AndroidInjector;

public interface ReportSubCategoryFragmentNewSubcomponent extends AndroidInjector<ReportSubCategoryFragmentNew>{
    interface Builder extends AndroidInjector.Factory<ReportSubCategoryFragmentNew> {}
}
