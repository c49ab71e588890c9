/*
 * Fills the launchViaDeeplink field of a ForecastFragment. A provider handed in at creation
 * supplies a value on each injectMembers call, which passes it to the static setter.
 */
package nl.galsato.deposit_presentation.forecast;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.galsato.shared.use_case.LaunchViaDeeplink;

public final class ForecastFragment_MembersInjector implements MembersInjector<ForecastFragment> {
  private final Provider<LaunchViaDeeplink> launchViaDeeplinkProvider;

  public ForecastFragment_MembersInjector(Provider<LaunchViaDeeplink> launchViaDeeplinkProvider) {
    this.launchViaDeeplinkProvider = launchViaDeeplinkProvider;
  }

  public static MembersInjector<ForecastFragment> create(
      Provider<LaunchViaDeeplink> launchViaDeeplinkProvider) {
    return new ForecastFragment_MembersInjector(launchViaDeeplinkProvider);
  }

  @Override
  public void injectMembers(ForecastFragment instance) {
    // The provider is asked on every injection, so whether fragments share one LaunchViaDeeplink
    // depends on that provider's scope.
    injectLaunchViaDeeplink(instance, launchViaDeeplinkProvider.get());
  }

  public static void injectLaunchViaDeeplink(ForecastFragment instance,
      LaunchViaDeeplink launchViaDeeplink) {
    // The field is assigned directly, so it must stay visible to this package and not be private.
    instance.launchViaDeeplink = launchViaDeeplink;
  }
}
