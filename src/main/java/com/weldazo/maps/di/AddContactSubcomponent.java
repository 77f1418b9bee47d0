package com.weldazo.maps.di;

import com.weldazo.maps.ui.emergencycontact.AddContact;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector for AddContact; Builder creates it per instance.
 */
public interface AddContactSubcomponent extends AndroidInjector<AddContact>{
    interface Builder extends AndroidInjector.Factory<AddContact> {}
}
