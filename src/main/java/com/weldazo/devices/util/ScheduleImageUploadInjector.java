/*
 * Dagger members injector for ScheduleImageUpload. It holds one Provider per dependency, and
 * injectMembers fetches each dependency and writes it straight into a field of the instance
 * through the static inject methods. Because the fields are assigned directly, they must stay
 * accessible from this package.
 */
package com.weldazo.devices.util;

import com.weldazo.devices.AppExecutors;
import com.weldazo.devices.api.DevicesService;
import com.weldazo.devices.db.CarCareDao;
import com.weldazo.devices.db.CarImageLocalDao;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ScheduleImageUploadInjector implements MembersInjector<ScheduleImageUpload> {
  private final Provider<CarImageLocalDao> carImageLocalDaoProvider;
  private final Provider<DevicesService> devicesServiceProvider;
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<AppExecutors> appExecutorsProvider;
  private final Provider<CarCareDao> carCareDaoProvider;

  public ScheduleImageUploadInjector(Provider<CarImageLocalDao> carImageLocalDaoProvider,
      Provider<DevicesService> devicesServiceProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<CarCareDao> carCareDaoProvider) {
    this.carImageLocalDaoProvider = carImageLocalDaoProvider;
    this.devicesServiceProvider = devicesServiceProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.carCareDaoProvider = carCareDaoProvider;
  }

  @Override
  public void injectMembers(ScheduleImageUpload instance) {
    // Every call fetches from each provider again, so whether instances are shared across
    // injections depends on how the providers are scoped. Each step only assigns its own field, so
    // no assignment depends on another.
    injectCarImageLocalDao(instance, carImageLocalDaoProvider.get());
    injectDevicesService(instance, devicesServiceProvider.get());
    injectAndroidInjector(instance, androidInjectorProvider.get());
    // injectPreferences receives the AppExecutors and stores it in the appExecutors field.
    injectPreferences(instance, appExecutorsProvider.get());
    injectCarCareDao(instance, carCareDaoProvider.get());
  }

  /**
   * The static inject methods are public and can be called one at a time to set a single
   * dependency; each only assigns its field, with no null check.
   */
  public static void injectDevicesService(ScheduleImageUpload instance,
      DevicesService devicesService) {
    instance.devicesApi = devicesService;
  }

  public static void injectCarCareDao(ScheduleImageUpload instance, CarCareDao carCareDao) {
    instance.carCareDao = carCareDao;
  }

  public static void injectCarImageLocalDao(ScheduleImageUpload instance,
      CarImageLocalDao carImageLocalDao) {
    instance.imageDao = carImageLocalDao;
  }

  public static void injectAndroidInjector(ScheduleImageUpload instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectPreferences(ScheduleImageUpload instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
