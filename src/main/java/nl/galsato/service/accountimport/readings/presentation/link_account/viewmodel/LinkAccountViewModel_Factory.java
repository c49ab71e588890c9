/*
 * Builds LinkAccountViewModel for Dagger from five dependencies: a GetRecaptchaToken use case,
 * factories for prospect and customer login, and the use cases that import and sync readings. The
 * factory stores one provider per dependency and resolves all five only when get runs, so creating
 * the factory does not create any dependency. create and the constructor do the same thing.
 * newInstance skips the providers entirely and serves callers that already hold resolved values.
 */
package nl.galsato.service.accountimport.readings.presentation.link_account.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.login_domain.use_case.account.GetRecaptchaToken;
import nl.galsato.login_domain.use_case.account.impl.DoCustomerLogin;
import nl.galsato.login_domain.use_case.account.impl.DoProspectLogin;
import nl.galsato.service.accountimport.readings.domain.use_case.ImportReadingsFromLinkedAccount;
import nl.galsato.service.accountimport.readings.domain.use_case.SyncReadings;

@SuppressWarnings("all")
public final class LinkAccountViewModel_Factory implements Factory<LinkAccountViewModel> {
  private final Provider<GetRecaptchaToken> getRecaptchaTokenProvider;

  /**
   * The view model receives a DoProspectLogin.Factory, not a DoProspectLogin. The same holds for
   * DoCustomerLogin on the next field.
   */
  private final Provider<DoProspectLogin.Factory> doProspectLoginProvider;

  private final Provider<DoCustomerLogin.Factory> doCustomerLoginProvider;

  private final Provider<ImportReadingsFromLinkedAccount> importReadingsFromLinkedAccountProvider;

  private final Provider<SyncReadings> syncReadingsProvider;

  public LinkAccountViewModel_Factory(Provider<GetRecaptchaToken> getRecaptchaTokenProvider,
      Provider<DoProspectLogin.Factory> doProspectLoginProvider,
      Provider<DoCustomerLogin.Factory> doCustomerLoginProvider,
      Provider<ImportReadingsFromLinkedAccount> importReadingsFromLinkedAccountProvider,
      Provider<SyncReadings> syncReadingsProvider) {
    this.getRecaptchaTokenProvider = getRecaptchaTokenProvider;
    this.doProspectLoginProvider = doProspectLoginProvider;
    this.doCustomerLoginProvider = doCustomerLoginProvider;
    this.importReadingsFromLinkedAccountProvider = importReadingsFromLinkedAccountProvider;
    this.syncReadingsProvider = syncReadingsProvider;
  }

  @Override
  public LinkAccountViewModel get() {
    // Providers are read in constructor order: token, prospect login, customer login, import, then
    // sync. A provider that throws stops the call before the view model is built.
    return newInstance(getRecaptchaTokenProvider.get(), doProspectLoginProvider.get(), doCustomerLoginProvider.get(), importReadingsFromLinkedAccountProvider.get(), syncReadingsProvider.get());
  }

  public static LinkAccountViewModel_Factory create(
      Provider<GetRecaptchaToken> getRecaptchaTokenProvider,
      Provider<DoProspectLogin.Factory> doProspectLoginProvider,
      Provider<DoCustomerLogin.Factory> doCustomerLoginProvider,
      Provider<ImportReadingsFromLinkedAccount> importReadingsFromLinkedAccountProvider,
      Provider<SyncReadings> syncReadingsProvider) {
    return new LinkAccountViewModel_Factory(getRecaptchaTokenProvider, doProspectLoginProvider, doCustomerLoginProvider, importReadingsFromLinkedAccountProvider, syncReadingsProvider);
  }

  /**
   * Arguments are passed straight to the constructor without null checks.
   */
  public static LinkAccountViewModel newInstance(GetRecaptchaToken getRecaptchaToken,
      DoProspectLogin.Factory doProspectLogin, DoCustomerLogin.Factory doCustomerLogin,
      ImportReadingsFromLinkedAccount importReadingsFromLinkedAccount, SyncReadings syncReadings) {
    return new LinkAccountViewModel(getRecaptchaToken, doProspectLogin, doCustomerLogin, importReadingsFromLinkedAccount, syncReadings);
  }
}
