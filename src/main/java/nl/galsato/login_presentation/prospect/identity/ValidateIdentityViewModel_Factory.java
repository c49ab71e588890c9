/*
 * Builds ValidateIdentityViewModel instances for Dagger. get() resolves GetProspectTermsUrl from
 * the stored provider and passes it to newInstance, which calls the view model's constructor.
 * create only wraps a provider, and newInstance can be called directly when the use case is
 * already at hand.
 */
package nl.galsato.login_presentation.prospect.identity;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.login_domain.use_case.prospect.GetProspectTermsUrl;

public final class ValidateIdentityViewModel_Factory implements Factory<ValidateIdentityViewModel> {
  private final Provider<GetProspectTermsUrl> getProspectTermsUrlProvider;

  public ValidateIdentityViewModel_Factory(
      Provider<GetProspectTermsUrl> getProspectTermsUrlProvider) {
    this.getProspectTermsUrlProvider = getProspectTermsUrlProvider;
  }

  @Override
  public ValidateIdentityViewModel get() {
    // The provider is resolved on each call, so every view model gets whatever instance the
    // provider's scope yields.
    return newInstance(getProspectTermsUrlProvider.get());
  }

  public static ValidateIdentityViewModel_Factory create(
      Provider<GetProspectTermsUrl> getProspectTermsUrlProvider) {
    return new ValidateIdentityViewModel_Factory(getProspectTermsUrlProvider);
  }

  public static ValidateIdentityViewModel newInstance(
      GetProspectTermsUrl getProspectTermsUrlUseCase) {
    return new ValidateIdentityViewModel(getProspectTermsUrlUseCase);
  }
}
