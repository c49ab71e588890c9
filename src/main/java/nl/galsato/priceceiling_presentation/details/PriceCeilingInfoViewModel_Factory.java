/*
 * Builds PriceCeilingInfoViewModel objects from six use-case providers, one per constructor
 * argument. The constructor or create only stores the providers. Each get call asks every provider
 * for an instance and passes the results to newInstance, which calls the view model constructor in
 * a fixed argument order. Whether get hands out shared or fresh use cases depends on how each
 * provider is scoped, not on this class.
 */
package nl.galsato.priceceiling_presentation.details;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.insight_domain.use_case.overview.GetCurrentAccount;
import nl.galsato.insight_domain.use_case.overview.IsUserType;
import nl.galsato.priceceiling_domain.use_case.details.GetPriceCeilingConsumptionYear;
import nl.galsato.priceceiling_domain.use_case.details.GetPriceCeilingElectricityValues;
import nl.galsato.priceceiling_domain.use_case.details.GetPriceCeilingGasValues;
import nl.galsato.priceceiling_domain.use_case.details.GetPriceCeilingInfoText;

public final class PriceCeilingInfoViewModel_Factory implements Factory<PriceCeilingInfoViewModel> {
  /**
   * Every provider is held unresolved and only queried inside get, so building the factory
   * constructs no use case.
   */
  private final Provider<IsUserType> isUserTypeProvider;

  private final Provider<GetCurrentAccount> getCurrentAccountProvider;

  private final Provider<GetPriceCeilingInfoText> getPriceCeilingInfoTextProvider;

  private final Provider<GetPriceCeilingGasValues> getPriceCeilingGasValuesProvider;

  private final Provider<GetPriceCeilingElectricityValues> getPriceCeilingElectricityValuesProvider;

  private final Provider<GetPriceCeilingConsumptionYear> getPriceCeilingConsumptionYearProvider;

  public PriceCeilingInfoViewModel_Factory(Provider<IsUserType> isUserTypeProvider,
      Provider<GetCurrentAccount> getCurrentAccountProvider,
      Provider<GetPriceCeilingInfoText> getPriceCeilingInfoTextProvider,
      Provider<GetPriceCeilingGasValues> getPriceCeilingGasValuesProvider,
      Provider<GetPriceCeilingElectricityValues> getPriceCeilingElectricityValuesProvider,
      Provider<GetPriceCeilingConsumptionYear> getPriceCeilingConsumptionYearProvider) {
    // The assignments only keep references and check nothing, so a null provider surfaces later as
    // a NullPointerException when get calls it.
    this.isUserTypeProvider = isUserTypeProvider;
    this.getCurrentAccountProvider = getCurrentAccountProvider;
    this.getPriceCeilingInfoTextProvider = getPriceCeilingInfoTextProvider;
    this.getPriceCeilingGasValuesProvider = getPriceCeilingGasValuesProvider;
    this.getPriceCeilingElectricityValuesProvider = getPriceCeilingElectricityValuesProvider;
    this.getPriceCeilingConsumptionYearProvider = getPriceCeilingConsumptionYearProvider;
  }

  @Override
  public PriceCeilingInfoViewModel get() {
    // Each call queries all six providers again and returns a new view model. The order of these
    // get calls is the order in which the use cases reach the constructor, and it must match
    // newInstance's parameter list.
    return newInstance(isUserTypeProvider.get(), getCurrentAccountProvider.get(), getPriceCeilingInfoTextProvider.get(), getPriceCeilingGasValuesProvider.get(), getPriceCeilingElectricityValuesProvider.get(), getPriceCeilingConsumptionYearProvider.get());
  }

  /**
   * Static counterpart of the constructor. It takes the providers in the same order and keeps them
   * without resolving any.
   */
  public static PriceCeilingInfoViewModel_Factory create(Provider<IsUserType> isUserTypeProvider,
      Provider<GetCurrentAccount> getCurrentAccountProvider,
      Provider<GetPriceCeilingInfoText> getPriceCeilingInfoTextProvider,
      Provider<GetPriceCeilingGasValues> getPriceCeilingGasValuesProvider,
      Provider<GetPriceCeilingElectricityValues> getPriceCeilingElectricityValuesProvider,
      Provider<GetPriceCeilingConsumptionYear> getPriceCeilingConsumptionYearProvider) {
    return new PriceCeilingInfoViewModel_Factory(isUserTypeProvider, getCurrentAccountProvider, getPriceCeilingInfoTextProvider, getPriceCeilingGasValuesProvider, getPriceCeilingElectricityValuesProvider, getPriceCeilingConsumptionYearProvider);
  }

  /**
   * Builds the view model straight from ready instances without any provider. get uses it, and it
   * also lets a caller pass in specific use-case objects.
   */
  public static PriceCeilingInfoViewModel newInstance(IsUserType isUserType,
      GetCurrentAccount getCurrentAccount, GetPriceCeilingInfoText getPriceCeilingInfoText,
      GetPriceCeilingGasValues getPriceCeilingGasValues,
      GetPriceCeilingElectricityValues getPriceCeilingElectricityValues,
      GetPriceCeilingConsumptionYear getPriceCeilingConsumptionYear) {
    return new PriceCeilingInfoViewModel(isUserType, getCurrentAccount, getPriceCeilingInfoText, getPriceCeilingGasValues, getPriceCeilingElectricityValues, getPriceCeilingConsumptionYear);
  }
}
