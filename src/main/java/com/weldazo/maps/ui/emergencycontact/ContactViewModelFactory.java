/*
 * Builds a ContactViewModel on top of an EmrContactsRepository. get() pulls the repository from
 * the wrapped provider on every call and passes it to newInstance, so each call returns a new view
 * model. create and newInstance let callers build the factory or the view model directly.
 */
package com.weldazo.maps.ui.emergencycontact;

import com.galvivio.app.module.http.repository.EmrContactsRepository;

import javax.inject.Provider;

public final class ContactViewModelFactory implements Provider<ContactViewModel> {
  private final Provider<EmrContactsRepository> repositoryProvider;

  public ContactViewModelFactory(Provider<EmrContactsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static ContactViewModelFactory create(
      Provider<EmrContactsRepository> repositoryProvider) {
    return new ContactViewModelFactory(repositoryProvider);
  }

  public static ContactViewModel newInstance(EmrContactsRepository repository) {
    return new ContactViewModel(repository);
  }

  @Override
  public ContactViewModel get() {
    return newInstance(repositoryProvider.get());
  }
}
