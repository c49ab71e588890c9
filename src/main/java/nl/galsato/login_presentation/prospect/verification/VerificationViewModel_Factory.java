/*
 * Builds VerificationViewModel instances for Dagger. The factory keeps one provider per
 * constructor dependency. Each get call takes a value from every provider and passes them to
 * newInstance, which calls the constructor. The static create method wraps existing providers in a
 * factory, while newInstance lets callers that already hold both use cases build the view model
 * directly.
 */
package nl.galsato.login_presentation.prospect.verification;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.login_domain.use_case.verification.GetAvailableBanks;
import nl.galsato.login_domain.use_case.verification.StartVerificationWithBank;

public final class VerificationViewModel_Factory implements Factory<VerificationViewModel> {
  private final Provider<GetAvailableBanks> getAvailableBanksProvider;

  private final Provider<StartVerificationWithBank> startVerificationWithBankProvider;

  public VerificationViewModel_Factory(Provider<GetAvailableBanks> getAvailableBanksProvider,
      Provider<StartVerificationWithBank> startVerificationWithBankProvider) {
    this.getAvailableBanksProvider = getAvailableBanksProvider;
    this.startVerificationWithBankProvider = startVerificationWithBankProvider;
  }

  @Override
  public VerificationViewModel get() {
    // Both providers are resolved again on every call, so each get returns a new view model;
    // whether the use cases are shared depends only on how each provider is scoped.
    return newInstance(getAvailableBanksProvider.get(), startVerificationWithBankProvider.get());
  }

  public static VerificationViewModel_Factory create(
      Provider<GetAvailableBanks> getAvailableBanksProvider,
      Provider<StartVerificationWithBank> startVerificationWithBankProvider) {
    return new VerificationViewModel_Factory(getAvailableBanksProvider, startVerificationWithBankProvider);
  }

  /**
   * Argument order matches the VerificationViewModel constructor: the available-banks lookup
   * first, then the bank verification starter.
   */
  public static VerificationViewModel newInstance(GetAvailableBanks getAvailableBanks,
      StartVerificationWithBank startVerificationWithBank) {
    return new VerificationViewModel(getAvailableBanks, startVerificationWithBank);
  }
}
