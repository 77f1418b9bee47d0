package com.weldazo.maps.di;

import com.weldazo.devices.util.ScheduleImageUpload;

import dagger.android.AndroidInjector;

/**
 * Members injector for ScheduleImageUpload from the devices module; Builder creates it.
 */
public interface ScheduleImageUploadSubcomponent extends AndroidInjector<ScheduleImageUpload> {
  interface Builder extends AndroidInjector.Factory<ScheduleImageUpload> {

  }
}
