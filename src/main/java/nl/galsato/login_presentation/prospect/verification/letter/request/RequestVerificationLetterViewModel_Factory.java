/*
 * Creates RequestVerificationLetterViewModel instances for Dagger from three providers: an Android
 * Context, the letter verification starter and the active-account lookup. get resolves all three
 * providers and forwards the values to newInstance, which calls the view model's constructor.
 * create wraps providers that the caller already has, and newInstance suits callers that hold the
 * dependencies directly.
 */
package nl.galsato.login_presentation.prospect.verification.letter.request;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.login_domain.use_case.verification.StartVerificationViaLetter;
import nl.galsato.shared.data.use_case.GetActiveAccount;

public final class RequestVerificationLetterViewModel_Factory implements Factory<RequestVerificationLetterViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<StartVerificationViaLetter> startVerificationViaLetterProvider;

  private final Provider<GetActiveAccount> getActiveAccountProvider;

  public RequestVerificationLetterViewModel_Factory(Provider<Context> contextProvider,
      Provider<StartVerificationViaLetter> startVerificationViaLetterProvider,
      Provider<GetActiveAccount> getActiveAccountProvider) {
    this.contextProvider = contextProvider;
    this.startVerificationViaLetterProvider = startVerificationViaLetterProvider;
    this.getActiveAccountProvider = getActiveAccountProvider;
  }

  @Override
  public RequestVerificationLetterViewModel get() {
    // Every provider is resolved again on each call, so each get yields a new view model; whether
    // the Context or the use cases are shared depends only on each provider's scoping.
    return newInstance(contextProvider.get(), startVerificationViaLetterProvider.get(), getActiveAccountProvider.get());
  }

  public static RequestVerificationLetterViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<StartVerificationViaLetter> startVerificationViaLetterProvider,
      Provider<GetActiveAccount> getActiveAccountProvider) {
    return new RequestVerificationLetterViewModel_Factory(contextProvider, startVerificationViaLetterProvider, getActiveAccountProvider);
  }

  /**
   * Parameter order mirrors the constructor: context, then the letter verification starter, then
   * the account lookup.
   */
  public static RequestVerificationLetterViewModel newInstance(Context context,
      StartVerificationViaLetter startVerificationViaLetter, GetActiveAccount getActiveAccount) {
    return new RequestVerificationLetterViewModel(context, startVerificationViaLetter, getActiveAccount);
  }
}
