package com.weldazo.maps.di;

import com.weldazo.maps.ui.reports.ReportSubCategoryFragment;

import dagger.android.AndroidInjector;

/**
 * Members injector for ReportSubCategoryFragment; Builder extends AndroidInjector.Factory to
 * create it.
 */
public interface ReportSubCategoryFragmentSubcomponent extends AndroidInjector<ReportSubCategoryFragment> {
  interface Builder extends AndroidInjector.Factory<ReportSubCategoryFragment> {

  }
}
