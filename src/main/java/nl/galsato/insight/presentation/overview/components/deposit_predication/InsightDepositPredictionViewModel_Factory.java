/*
 * Builds InsightDepositPredictionViewModel for Dagger from GetCurrentAccount and ShouldShowCard,
 * which is imported from the deposit_domain package, not the insight one. The constructor keeps
 * both providers. Each get call resolves them and forwards them to newInstance, which calls the
 * view model constructor directly. create wraps the constructor.
 */
package nl.galsato.insight.presentation.overview.components.deposit_predication;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.deposit_domain.insight.use_case.ShouldShowCard;
import nl.galsato.insight_domain.use_case.overview.GetCurrentAccount;

public final class InsightDepositPredictionViewModel_Factory implements Factory<InsightDepositPredictionViewModel> {
  private final Provider<GetCurrentAccount> getCurrentAccountProvider;

  /**
   * The field and parameter names refer to deposit prediction, but the bound type is
   * ShouldShowCard.
   */
  private final Provider<ShouldShowCard> shouldShowDepositPredictionProvider;

  public InsightDepositPredictionViewModel_Factory(
      Provider<GetCurrentAccount> getCurrentAccountProvider,
      Provider<ShouldShowCard> shouldShowDepositPredictionProvider) {
    this.getCurrentAccountProvider = getCurrentAccountProvider;
    this.shouldShowDepositPredictionProvider = shouldShowDepositPredictionProvider;
  }

  @Override
  public InsightDepositPredictionViewModel get() {
    return newInstance(getCurrentAccountProvider.get(), shouldShowDepositPredictionProvider.get());
  }

  public static InsightDepositPredictionViewModel_Factory create(
      Provider<GetCurrentAccount> getCurrentAccountProvider,
      Provider<ShouldShowCard> shouldShowDepositPredictionProvider) {
    return new InsightDepositPredictionViewModel_Factory(getCurrentAccountProvider, shouldShowDepositPredictionProvider);
  }

  public static InsightDepositPredictionViewModel newInstance(GetCurrentAccount getCurrentAccount,
      ShouldShowCard shouldShowDepositPrediction) {
    // The second constructor argument is the ShouldShowCard use case, passed in the same position
    // as in get.
    return new InsightDepositPredictionViewModel(getCurrentAccount, shouldShowDepositPrediction);
  }
}
