/*
 * Dagger Android injector type for AddEmergencyContactDialog, plus the factory interface that
 * creates one for each dialog instance.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.ui.emergencycontact.AddEmergencyContactDialog;

import dagger.android.AndroidInjector;

public interface AddEmergencyContactDialogSubcomponent extends AndroidInjector<AddEmergencyContactDialog>{
    interface Builder extends AndroidInjector.Factory<AddEmergencyContactDialog> {}
}
