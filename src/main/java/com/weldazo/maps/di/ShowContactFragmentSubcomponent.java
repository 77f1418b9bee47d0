package com.weldazo.maps.di;

import com.weldazo.maps.ui.emergencycontact.ShowContactFragment;

import dagger.android.AndroidInjector;

/**
 * Members injector for ShowContactFragment; Builder extends AndroidInjector.Factory to create it.
 */
public interface ShowContactFragmentSubcomponent extends AndroidInjector<ShowContactFragment> {
  interface Builder extends AndroidInjector.Factory<ShowContactFragment>{

  }
}
