package com.weldazo.maps.di;

import com.weldazo.maps.ui.userprofile.MyListFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector for MyListFragment; Builder creates it per instance.
 */
public interface MyListFragmentSubcomponent extends AndroidInjector<MyListFragment>{
    interface Builder extends AndroidInjector.Factory<MyListFragment> {}
}
