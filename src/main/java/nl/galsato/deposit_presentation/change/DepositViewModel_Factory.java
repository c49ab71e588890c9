/*
 * Builds DepositViewModel objects from four providers: the Application, a DispatcherProvider, an
 * outage lookup for a screen and an estimation costs use case. get draws one value from each
 * provider and passes them to newInstance in constructor order, producing a new view model on
 * every call. create and the constructor both just store the providers.
 */
package nl.galsato.deposit_presentation.change;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.deposit_domain.insight.use_case.GetEstimationCosts;
import nl.galsato.outages_domain.use_case.GetOutageForScreen;
import nl.galsato.shared.DispatcherProvider;

public final class DepositViewModel_Factory implements Factory<DepositViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<GetOutageForScreen> getOutageForScreenProvider;

  private final Provider<GetEstimationCosts> getEstimationCostsProvider;

  public DepositViewModel_Factory(Provider<Application> appProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<GetOutageForScreen> getOutageForScreenProvider,
      Provider<GetEstimationCosts> getEstimationCostsProvider) {
    this.appProvider = appProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getOutageForScreenProvider = getOutageForScreenProvider;
    this.getEstimationCostsProvider = getEstimationCostsProvider;
  }

  @Override
  public DepositViewModel get() {
    // Provider values are fetched on each call, so each view model receives whatever instances the
    // providers hand out at that moment.
    return newInstance(appProvider.get(), dispatchersProvider.get(), getOutageForScreenProvider.get(), getEstimationCostsProvider.get());
  }

  public static DepositViewModel_Factory create(Provider<Application> appProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<GetOutageForScreen> getOutageForScreenProvider,
      Provider<GetEstimationCosts> getEstimationCostsProvider) {
    return new DepositViewModel_Factory(appProvider, dispatchersProvider, getOutageForScreenProvider, getEstimationCostsProvider);
  }

  /**
   * Lets code that already holds the four dependencies build the view model without going through
   * providers.
   */
  public static DepositViewModel newInstance(Application app, DispatcherProvider dispatchers,
      GetOutageForScreen getOutageForScreen, GetEstimationCosts getEstimationCosts) {
    return new DepositViewModel(app, dispatchers, getOutageForScreen, getEstimationCosts);
  }
}
