/*
 * Creates EnterVerificationCodeViewModel instances for Dagger. The factory keeps four providers:
 * an Android Context, the active-account lookup, the active-address lookup and the use case that
 * sends a letter's verification code. get resolves each of the four providers and forwards the
 * values to newInstance, which calls the constructor. create builds a factory from existing
 * providers, while newInstance serves callers that already hold every dependency.
 */
package nl.galsato.login_presentation.prospect.verification.letter.verify;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.login_domain.use_case.verification.SendVerificationCodeFromLetter;
import nl.galsato.shared.data.use_case.GetActiveAccount;
import nl.galsato.shared.data.use_case.GetActiveAddress;

public final class EnterVerificationCodeViewModel_Factory implements Factory<EnterVerificationCodeViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<GetActiveAccount> getActiveAccountProvider;

  private final Provider<GetActiveAddress> getActiveAddressProvider;

  private final Provider<SendVerificationCodeFromLetter> sendVerificationCodeFromLetterProvider;

  public EnterVerificationCodeViewModel_Factory(Provider<Context> contextProvider,
      Provider<GetActiveAccount> getActiveAccountProvider,
      Provider<GetActiveAddress> getActiveAddressProvider,
      Provider<SendVerificationCodeFromLetter> sendVerificationCodeFromLetterProvider) {
    this.contextProvider = contextProvider;
    this.getActiveAccountProvider = getActiveAccountProvider;
    this.getActiveAddressProvider = getActiveAddressProvider;
    this.sendVerificationCodeFromLetterProvider = sendVerificationCodeFromLetterProvider;
  }

  @Override
  public EnterVerificationCodeViewModel get() {
    // All four providers are resolved again on each call, so every get returns a new view model;
    // whether the Context or the use cases are shared depends only on each provider's scoping.
    return newInstance(contextProvider.get(), getActiveAccountProvider.get(), getActiveAddressProvider.get(), sendVerificationCodeFromLetterProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor parameters and only stores them;
   * nothing is resolved until get runs.
   */
  public static EnterVerificationCodeViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GetActiveAccount> getActiveAccountProvider,
      Provider<GetActiveAddress> getActiveAddressProvider,
      Provider<SendVerificationCodeFromLetter> sendVerificationCodeFromLetterProvider) {
    return new EnterVerificationCodeViewModel_Factory(contextProvider, getActiveAccountProvider, getActiveAddressProvider, sendVerificationCodeFromLetterProvider);
  }

  /**
   * Argument order must match the constructor: context, account lookup, address lookup, then the
   * code sender. The two lookups take different types, so a swap between them fails to compile
   * instead of passing the wrong value.
   */
  public static EnterVerificationCodeViewModel newInstance(Context context,
      GetActiveAccount getActiveAccount, GetActiveAddress getActiveAddress,
      SendVerificationCodeFromLetter sendVerificationCodeFromLetter) {
    return new EnterVerificationCodeViewModel(context, getActiveAccount, getActiveAddress, sendVerificationCodeFromLetter);
  }
}
