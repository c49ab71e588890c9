/*
 * Builds TariffsWizardViewModel instances for Dagger. get() resolves GetDefaultUsages from the
 * stored provider and passes it to newInstance, which invokes the view model's constructor. create
 * wraps a provider into a new factory.
 */
package nl.galsato.login_presentation.prospect.tariffs.wizard;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.login_domain.use_case.tariffs.GetDefaultUsages;

public final class TariffsWizardViewModel_Factory implements Factory<TariffsWizardViewModel> {
  private final Provider<GetDefaultUsages> getDefaultUsagesProvider;

  public TariffsWizardViewModel_Factory(Provider<GetDefaultUsages> getDefaultUsagesProvider) {
    this.getDefaultUsagesProvider = getDefaultUsagesProvider;
  }

  @Override
  public TariffsWizardViewModel get() {
    // A fresh lookup happens on each call, so the provider's scope decides whether use cases are
    // shared.
    return newInstance(getDefaultUsagesProvider.get());
  }

  public static TariffsWizardViewModel_Factory create(
      Provider<GetDefaultUsages> getDefaultUsagesProvider) {
    return new TariffsWizardViewModel_Factory(getDefaultUsagesProvider);
  }

  public static TariffsWizardViewModel newInstance(GetDefaultUsages getDefaultUsages) {
    return new TariffsWizardViewModel(getDefaultUsages);
  }
}
