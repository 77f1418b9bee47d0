/*
 * Injector type for FragmentEducateOne and the Builder contract Dagger Android creates it through.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.ui.navisoreducate.FragmentEducateOne;

import dagger.android.AndroidInjector;

public interface FragmentEducateOneSubcomponent extends AndroidInjector<FragmentEducateOne> {

   interface Builder extends AndroidInjector.Factory<FragmentEducateOne>{

    }
}
