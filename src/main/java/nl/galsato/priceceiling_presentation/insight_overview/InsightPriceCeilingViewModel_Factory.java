/*
 * Builds InsightPriceCeilingViewModel objects from six use-case providers, including the active
 * address and the date of the last smart reading. The constructor or create only stores the
 * providers. Each get call queries every provider and hands the results to newInstance, which
 * calls the view model constructor in a fixed argument order. Sharing of use cases between view
 * models is decided by each provider's scope, not here.
 */
package nl.galsato.priceceiling_presentation.insight_overview;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.insight_domain.use_case.overview.GetActiveAddress;
import nl.galsato.insight_domain.use_case.overview.GetCurrentAccount;
import nl.galsato.priceceiling_domain.use_case.insight_overview.GetLastSmartReadingDate;
import nl.galsato.priceceiling_domain.use_case.insight_overview.GetPriceCeilingConsumption;
import nl.galsato.priceceiling_domain.use_case.insight_overview.GetPriceCeilingValue;
import nl.galsato.priceceiling_domain.use_case.insight_overview.ShouldPriceCeilingShow;

public final class InsightPriceCeilingViewModel_Factory implements Factory<InsightPriceCeilingViewModel> {
  /**
   * The providers stay unresolved until get runs, so creating the factory builds no use case.
   */
  private final Provider<GetCurrentAccount> getCurrentAccountProvider;

  private final Provider<GetActiveAddress> getActiveAddressProvider;

  private final Provider<ShouldPriceCeilingShow> shouldPriceCeilingShowProvider;

  private final Provider<GetPriceCeilingConsumption> getPriceCeilingConsumptionProvider;

  private final Provider<GetPriceCeilingValue> getPriceCeilingValueProvider;

  private final Provider<GetLastSmartReadingDate> getLastSmartReadingDateProvider;

  public InsightPriceCeilingViewModel_Factory(
      Provider<GetCurrentAccount> getCurrentAccountProvider,
      Provider<GetActiveAddress> getActiveAddressProvider,
      Provider<ShouldPriceCeilingShow> shouldPriceCeilingShowProvider,
      Provider<GetPriceCeilingConsumption> getPriceCeilingConsumptionProvider,
      Provider<GetPriceCeilingValue> getPriceCeilingValueProvider,
      Provider<GetLastSmartReadingDate> getLastSmartReadingDateProvider) {
    // The constructor only stores references and checks nothing, so a null provider fails later,
    // when get calls it.
    this.getCurrentAccountProvider = getCurrentAccountProvider;
    this.getActiveAddressProvider = getActiveAddressProvider;
    this.shouldPriceCeilingShowProvider = shouldPriceCeilingShowProvider;
    this.getPriceCeilingConsumptionProvider = getPriceCeilingConsumptionProvider;
    this.getPriceCeilingValueProvider = getPriceCeilingValueProvider;
    this.getLastSmartReadingDateProvider = getLastSmartReadingDateProvider;
  }

  @Override
  public InsightPriceCeilingViewModel get() {
    // Each call resolves all six providers anew and returns a fresh view model. The order of these
    // get calls fixes which use case fills which constructor parameter.
    return newInstance(getCurrentAccountProvider.get(), getActiveAddressProvider.get(), shouldPriceCeilingShowProvider.get(), getPriceCeilingConsumptionProvider.get(), getPriceCeilingValueProvider.get(), getLastSmartReadingDateProvider.get());
  }

  /**
   * Static counterpart of the constructor. It keeps the providers in the same order without
   * resolving any.
   */
  public static InsightPriceCeilingViewModel_Factory create(
      Provider<GetCurrentAccount> getCurrentAccountProvider,
      Provider<GetActiveAddress> getActiveAddressProvider,
      Provider<ShouldPriceCeilingShow> shouldPriceCeilingShowProvider,
      Provider<GetPriceCeilingConsumption> getPriceCeilingConsumptionProvider,
      Provider<GetPriceCeilingValue> getPriceCeilingValueProvider,
      Provider<GetLastSmartReadingDate> getLastSmartReadingDateProvider) {
    return new InsightPriceCeilingViewModel_Factory(getCurrentAccountProvider, getActiveAddressProvider, shouldPriceCeilingShowProvider, getPriceCeilingConsumptionProvider, getPriceCeilingValueProvider, getLastSmartReadingDateProvider);
  }

  /**
   * Constructs the view model from ready instances, bypassing providers. get relies on it, and a
   * caller can supply chosen use-case objects directly.
   */
  public static InsightPriceCeilingViewModel newInstance(GetCurrentAccount getCurrentAccount,
      GetActiveAddress getActiveAddress, ShouldPriceCeilingShow shouldPriceCeilingShow,
      GetPriceCeilingConsumption getPriceCeilingConsumption,
      GetPriceCeilingValue getPriceCeilingValue, GetLastSmartReadingDate getLastSmartReadingDate) {
    return new InsightPriceCeilingViewModel(getCurrentAccount, getActiveAddress, shouldPriceCeilingShow, getPriceCeilingConsumption, getPriceCeilingValue, getLastSmartReadingDate);
  }
}
