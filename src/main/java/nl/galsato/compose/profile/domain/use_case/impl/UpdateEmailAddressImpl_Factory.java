/*
 * Gives Dagger UpdateEmailAddressImpl objects, each wrapping a ContactDataRepository resolved from
 * repoProvider inside get(). create() only stores the provider, and newInstance runs the
 * constructor with a ready repository.
 */
package nl.galsato.compose.profile.domain.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.compose.profile.data.repository.ContactDataRepository;

public final class UpdateEmailAddressImpl_Factory implements Factory<UpdateEmailAddressImpl> {
  private final Provider<ContactDataRepository> repoProvider;

  public UpdateEmailAddressImpl_Factory(Provider<ContactDataRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public UpdateEmailAddressImpl get() {
    // Each call builds a separate use case, though the repository may be shared if its binding is
    // scoped.
    return newInstance(repoProvider.get());
  }

  public static UpdateEmailAddressImpl_Factory create(Provider<ContactDataRepository> repoProvider) {
    return new UpdateEmailAddressImpl_Factory(repoProvider);
  }

  public static UpdateEmailAddressImpl newInstance(ContactDataRepository repo) {
    return new UpdateEmailAddressImpl(repo);
  }
}
