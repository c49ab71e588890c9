/*
 * Builds InsightExtensionOfferViewModel instances for Dagger from a single provider of
 * GetContractOfferTrigger. get() pulls a value from that provider on every call and passes it to
 * the constructor through newInstance. create wraps a provider into a new factory, and newInstance
 * serves callers that already hold the use case.
 */
package nl.galsato.insight.presentation.overview.components.extension_offer;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.contract_extension.trigger.ui.use_case.GetContractOfferTrigger;

public final class InsightExtensionOfferViewModel_Factory implements Factory<InsightExtensionOfferViewModel> {
  private final Provider<GetContractOfferTrigger> getContractOfferTriggerProvider;

  public InsightExtensionOfferViewModel_Factory(
      Provider<GetContractOfferTrigger> getContractOfferTriggerProvider) {
    this.getContractOfferTriggerProvider = getContractOfferTriggerProvider;
  }

  @Override
  public InsightExtensionOfferViewModel get() {
    // A fresh provider lookup happens per call, so sharing of the trigger use case follows that
    // provider's scope.
    return newInstance(getContractOfferTriggerProvider.get());
  }

  public static InsightExtensionOfferViewModel_Factory create(
      Provider<GetContractOfferTrigger> getContractOfferTriggerProvider) {
    return new InsightExtensionOfferViewModel_Factory(getContractOfferTriggerProvider);
  }

  /**
   * Passes the use case on unchanged, with no null check.
   */
  public static InsightExtensionOfferViewModel newInstance(
      GetContractOfferTrigger getContractOfferTrigger) {
    return new InsightExtensionOfferViewModel(getContractOfferTrigger);
  }
}
