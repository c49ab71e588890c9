/*
 * Supplies ChangeAddressViewModel instances from four use-case providers:
 * HasMultipleElectricityMeteringPoints, GetEdsnMeteringPoints, GetActiveAddressMeteringPoints and
 * MoveContract. Each get() asks every provider once, in that order, and passes the results to
 * newInstance, which hands them in the same positions to the view-model constructor. create()
 * builds a factory around the four providers. newInstance serves callers that already hold
 * resolved use cases.
 */
package nl.galsato.service.change_address.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.service.change_address.domain.use_case.GetActiveAddressMeteringPoints;
import nl.galsato.service.change_address.domain.use_case.GetEdsnMeteringPoints;
import nl.galsato.service.change_address.domain.use_case.HasMultipleElectricityMeteringPoints;
import nl.galsato.service.change_address.domain.use_case.MoveContract;

public final class ChangeAddressViewModel_Factory implements Factory<ChangeAddressViewModel> {
  /**
   * All four provider fields are resolved only inside get(), so none of the use cases is obtained
   * until a view model is requested.
   */
  private final Provider<HasMultipleElectricityMeteringPoints> hasMultipleElectricityMeteringPointsProvider;

  private final Provider<GetEdsnMeteringPoints> getEdsnMeteringPointsProvider;

  private final Provider<GetActiveAddressMeteringPoints> getActiveAddressMeteringPointsProvider;

  private final Provider<MoveContract> moveContractProvider;

  public ChangeAddressViewModel_Factory(
      Provider<HasMultipleElectricityMeteringPoints> hasMultipleElectricityMeteringPointsProvider,
      Provider<GetEdsnMeteringPoints> getEdsnMeteringPointsProvider,
      Provider<GetActiveAddressMeteringPoints> getActiveAddressMeteringPointsProvider,
      Provider<MoveContract> moveContractProvider) {
    this.hasMultipleElectricityMeteringPointsProvider = hasMultipleElectricityMeteringPointsProvider;
    this.getEdsnMeteringPointsProvider = getEdsnMeteringPointsProvider;
    this.getActiveAddressMeteringPointsProvider = getActiveAddressMeteringPointsProvider;
    this.moveContractProvider = moveContractProvider;
  }

  @Override
  public ChangeAddressViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in field order. If one of
    // them throws, the later ones are never resolved and no view model is built.
    return newInstance(hasMultipleElectricityMeteringPointsProvider.get(), getEdsnMeteringPointsProvider.get(), getActiveAddressMeteringPointsProvider.get(), moveContractProvider.get());
  }

  public static ChangeAddressViewModel_Factory create(
      Provider<HasMultipleElectricityMeteringPoints> hasMultipleElectricityMeteringPointsProvider,
      Provider<GetEdsnMeteringPoints> getEdsnMeteringPointsProvider,
      Provider<GetActiveAddressMeteringPoints> getActiveAddressMeteringPointsProvider,
      Provider<MoveContract> moveContractProvider) {
    return new ChangeAddressViewModel_Factory(hasMultipleElectricityMeteringPointsProvider, getEdsnMeteringPointsProvider, getActiveAddressMeteringPointsProvider, moveContractProvider);
  }

  public static ChangeAddressViewModel newInstance(
      HasMultipleElectricityMeteringPoints hasMultipleElectricityMeteringPoints,
      GetEdsnMeteringPoints getEdsnMeteringPoints,
      GetActiveAddressMeteringPoints getActiveAddressMeteringPoints, MoveContract moveContract) {
    // The arguments follow the constructor's parameter order exactly.
    return new ChangeAddressViewModel(hasMultipleElectricityMeteringPoints, getEdsnMeteringPoints, getActiveAddressMeteringPoints, moveContract);
  }
}
