/*
 * Supplies PhonebookViewModel objects built from the Application: get() resolves the stored
 * provider on each call and creates a new view model, while newInstance builds one from an
 * Application already in hand.
 */
package com.weldazo.maps.ui.sharelocation.phonebook;

import android.app.Application;

import javax.inject.Provider;

public final class PhoneBookRepositoryProvider implements Provider<PhonebookViewModel> {
  private final Provider<Application> applicationProvider;

  public PhoneBookRepositoryProvider(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static PhoneBookRepositoryProvider create(Provider<Application> applicationProvider) {
    return new PhoneBookRepositoryProvider(applicationProvider);
  }

  public static PhonebookViewModel newInstance(Application application) {
    return new PhonebookViewModel(application);
  }

  @Override
  public PhonebookViewModel get() {
    return newInstance(applicationProvider.get());
  }
}
