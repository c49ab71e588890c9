/*
 * Builds CompareViewModel instances for Dagger by taking an IsRoofScanAvailable from the stored
 * provider on each get call and passing it to the constructor. The static create and newInstance
 * helpers let callers build the factory, or the view model itself, without going through get.
 */
package nl.galsato.compare.ui.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.insight_domain.use_case.overview.IsRoofScanAvailable;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CompareViewModel_Factory implements Factory<CompareViewModel> {
  private final Provider<IsRoofScanAvailable> isRoofScanAvailableProvider;

  public CompareViewModel_Factory(Provider<IsRoofScanAvailable> isRoofScanAvailableProvider) {
    this.isRoofScanAvailableProvider = isRoofScanAvailableProvider;
  }

  @Override
  public CompareViewModel get() {
    // The provider is queried on every call, so each new view model receives whatever instance the
    // provider supplies at that moment.
    return newInstance(isRoofScanAvailableProvider.get());
  }

  public static CompareViewModel_Factory create(
      Provider<IsRoofScanAvailable> isRoofScanAvailableProvider) {
    return new CompareViewModel_Factory(isRoofScanAvailableProvider);
  }

  public static CompareViewModel newInstance(IsRoofScanAvailable isRoofScanAvailable) {
    return new CompareViewModel(isRoofScanAvailable);
  }
}
