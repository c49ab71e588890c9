/*
 * Gives Dagger GetContactDataImpl objects, each built around a ContactDataRepository fetched from
 * repoProvider when get() runs. create() wraps the provider, and newInstance calls the
 * constructor.
 */
package nl.galsato.compose.profile.domain.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.compose.profile.data.repository.ContactDataRepository;

public final class GetContactDataImpl_Factory implements Factory<GetContactDataImpl> {
  private final Provider<ContactDataRepository> repoProvider;

  public GetContactDataImpl_Factory(Provider<ContactDataRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetContactDataImpl get() {
    // Creates a new use case on each call; the repository is whatever the provider returns at that
    // moment.
    return newInstance(repoProvider.get());
  }

  public static GetContactDataImpl_Factory create(Provider<ContactDataRepository> repoProvider) {
    return new GetContactDataImpl_Factory(repoProvider);
  }

  public static GetContactDataImpl newInstance(ContactDataRepository repo) {
    return new GetContactDataImpl(repo);
  }
}
