/*
 * Builds CarSelectionViewModel instances for Dagger from six use-case providers: car brands,
 * brands that are not connectable, car models, car versions, the current user, and reporting a not
 * connectable car. The constructor and create only store the providers. Each get fetches one
 * instance from every provider and hands them to newInstance, which calls the view model
 * constructor. All six parameter types differ, so passing the arguments in the wrong order fails
 * to compile rather than silently swapping dependencies.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.registration.use_case.GetCarBrands;
import nl.galsato.engieplus.domain.smart_charging.registration.use_case.GetCarBrandsNotConnectable;
import nl.galsato.engieplus.domain.smart_charging.registration.use_case.GetCarModels;
import nl.galsato.engieplus.domain.smart_charging.registration.use_case.GetCarVersions;
import nl.galsato.engieplus.domain.use_case.ReportNotConnectableCar;
import nl.galsato.shared.data.use_case.GetCurrentUser;

public final class CarSelectionViewModel_Factory implements Factory<CarSelectionViewModel> {
  private final Provider<GetCarBrands> getCarBrandsProvider;

  private final Provider<GetCarBrandsNotConnectable> getCarBrandsNotConnectableProvider;

  private final Provider<GetCarModels> getCarModelsProvider;

  /**
   * Despite its name, this field supplies GetCarVersions, and newInstance passes that value as the
   * getCars argument.
   */
  private final Provider<GetCarVersions> getCarsProvider;

  private final Provider<GetCurrentUser> getCurrentUserProvider;

  private final Provider<ReportNotConnectableCar> reportNotConnectableCarProvider;

  public CarSelectionViewModel_Factory(Provider<GetCarBrands> getCarBrandsProvider,
      Provider<GetCarBrandsNotConnectable> getCarBrandsNotConnectableProvider,
      Provider<GetCarModels> getCarModelsProvider, Provider<GetCarVersions> getCarsProvider,
      Provider<GetCurrentUser> getCurrentUserProvider,
      Provider<ReportNotConnectableCar> reportNotConnectableCarProvider) {
    this.getCarBrandsProvider = getCarBrandsProvider;
    this.getCarBrandsNotConnectableProvider = getCarBrandsNotConnectableProvider;
    this.getCarModelsProvider = getCarModelsProvider;
    this.getCarsProvider = getCarsProvider;
    this.getCurrentUserProvider = getCurrentUserProvider;
    this.reportNotConnectableCarProvider = reportNotConnectableCarProvider;
  }

  @Override
  public CarSelectionViewModel get() {
    // Providers are read in field order on every call and nothing is cached here, so each new view
    // model gets whatever instances the providers' scopes yield.
    return newInstance(getCarBrandsProvider.get(), getCarBrandsNotConnectableProvider.get(), getCarModelsProvider.get(), getCarsProvider.get(), getCurrentUserProvider.get(), reportNotConnectableCarProvider.get());
  }

  public static CarSelectionViewModel_Factory create(Provider<GetCarBrands> getCarBrandsProvider,
      Provider<GetCarBrandsNotConnectable> getCarBrandsNotConnectableProvider,
      Provider<GetCarModels> getCarModelsProvider, Provider<GetCarVersions> getCarsProvider,
      Provider<GetCurrentUser> getCurrentUserProvider,
      Provider<ReportNotConnectableCar> reportNotConnectableCarProvider) {
    return new CarSelectionViewModel_Factory(getCarBrandsProvider, getCarBrandsNotConnectableProvider, getCarModelsProvider, getCarsProvider, getCurrentUserProvider, reportNotConnectableCarProvider);
  }

  /**
   * Static, so it can build the view model without a factory instance when the six use cases are
   * already at hand; the argument order mirrors the CarSelectionViewModel constructor.
   */
  public static CarSelectionViewModel newInstance(GetCarBrands getCarBrands,
      GetCarBrandsNotConnectable getCarBrandsNotConnectable, GetCarModels getCarModels,
      GetCarVersions getCars, GetCurrentUser getCurrentUser,
      ReportNotConnectableCar reportNotConnectableCar) {
    return new CarSelectionViewModel(getCarBrands, getCarBrandsNotConnectable, getCarModels, getCars, getCurrentUser, reportNotConnectableCar);
  }
}
