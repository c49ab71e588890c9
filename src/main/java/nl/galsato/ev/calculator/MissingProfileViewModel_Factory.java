/*
 * Builds MissingProfileViewModel with its one dependency, an AreThereUnselectedAppLinks use case,
 * taken from a Provider only when get() runs. Each get() resolves the provider again and returns a
 * new view model. newInstance takes a use case that is already resolved.
 */
package nl.galsato.ev.calculator;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.shared.use_case.AreThereUnselectedAppLinks;

public final class MissingProfileViewModel_Factory implements Factory<MissingProfileViewModel> {
  private final Provider<AreThereUnselectedAppLinks> areThereUnselectedAppLinksProvider;

  public MissingProfileViewModel_Factory(
      Provider<AreThereUnselectedAppLinks> areThereUnselectedAppLinksProvider) {
    this.areThereUnselectedAppLinksProvider = areThereUnselectedAppLinksProvider;
  }

  @Override
  public MissingProfileViewModel get() {
    // The provider is resolved on every call, so no view model instance is cached by this factory.
    return newInstance(areThereUnselectedAppLinksProvider.get());
  }

  public static MissingProfileViewModel_Factory create(
      Provider<AreThereUnselectedAppLinks> areThereUnselectedAppLinksProvider) {
    return new MissingProfileViewModel_Factory(areThereUnselectedAppLinksProvider);
  }

  public static MissingProfileViewModel newInstance(
      AreThereUnselectedAppLinks areThereUnselectedAppLinks) {
    return new MissingProfileViewModel(areThereUnselectedAppLinks);
  }
}
