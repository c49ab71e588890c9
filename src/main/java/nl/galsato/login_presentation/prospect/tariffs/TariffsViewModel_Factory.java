/*
 * Builds TariffsViewModel instances for Dagger from three use-case providers: UpdateTariffs,
 * GetUsagesAndTariffs and GetMeteringPointTypes. Each get() resolves all three and passes them to
 * newInstance, which calls the view model's constructor. create wraps three providers into a
 * factory. newInstance takes already-resolved use cases and keeps the constructor's parameter
 * order.
 */
package nl.galsato.login_presentation.prospect.tariffs;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.login_domain.use_case.tariffs.GetMeteringPointTypes;
import nl.galsato.login_domain.use_case.tariffs.GetUsagesAndTariffs;
import nl.galsato.login_domain.use_case.tariffs.UpdateTariffs;

public final class TariffsViewModel_Factory implements Factory<TariffsViewModel> {
  /**
   * Each provider is stored as given and read only in get(), so the use cases are fetched when a
   * view model is built, not when the factory is.
   */
  private final Provider<UpdateTariffs> updateTariffsProvider;

  private final Provider<GetUsagesAndTariffs> getUsagesAndTariffsProvider;

  private final Provider<GetMeteringPointTypes> getMeteringPointTypesProvider;

  public TariffsViewModel_Factory(Provider<UpdateTariffs> updateTariffsProvider,
      Provider<GetUsagesAndTariffs> getUsagesAndTariffsProvider,
      Provider<GetMeteringPointTypes> getMeteringPointTypesProvider) {
    this.updateTariffsProvider = updateTariffsProvider;
    this.getUsagesAndTariffsProvider = getUsagesAndTariffsProvider;
    this.getMeteringPointTypesProvider = getMeteringPointTypesProvider;
  }

  @Override
  public TariffsViewModel get() {
    // The arguments go in the constructor's order: update first, then usages and tariffs, then
    // metering point types. Swapping two providers of different types would not compile, but the
    // order still has to match newInstance.
    return newInstance(updateTariffsProvider.get(), getUsagesAndTariffsProvider.get(), getMeteringPointTypesProvider.get());
  }

  public static TariffsViewModel_Factory create(Provider<UpdateTariffs> updateTariffsProvider,
      Provider<GetUsagesAndTariffs> getUsagesAndTariffsProvider,
      Provider<GetMeteringPointTypes> getMeteringPointTypesProvider) {
    return new TariffsViewModel_Factory(updateTariffsProvider, getUsagesAndTariffsProvider, getMeteringPointTypesProvider);
  }

  /**
   * Passes its arguments straight to the TariffsViewModel constructor in the same order. It does
   * no null check and does not resolve any providers.
   */
  public static TariffsViewModel newInstance(UpdateTariffs updateTariffs,
      GetUsagesAndTariffs getUsagesAndTariffsUseCase,
      GetMeteringPointTypes getMeteringPointTypesUseCase) {
    return new TariffsViewModel(updateTariffs, getUsagesAndTariffsUseCase, getMeteringPointTypesUseCase);
  }
}
