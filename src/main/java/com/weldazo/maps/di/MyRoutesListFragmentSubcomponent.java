package com.weldazo.maps.di;

import com.weldazo.maps.ui.myroutes.MyRoutesListFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector for MyRoutesListFragment; Builder creates it per instance.
 */
public interface MyRoutesListFragmentSubcomponent extends AndroidInjector<MyRoutesListFragment> {

    interface Builder extends AndroidInjector.Factory<MyRoutesListFragment> {
    }
}
