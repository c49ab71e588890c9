/*
 * Sets DepositFragment's launchViaDeeplink field. injectMembers takes a fresh value from the
 * provider each time and hands it to the static injectLaunchViaDeeplink, which writes the field
 * directly, so the field cannot be private and is overwritten if injection runs again.
 */
package nl.galsato.deposit_presentation.change;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.galsato.shared.use_case.LaunchViaDeeplink;

public final class DepositFragment_MembersInjector implements MembersInjector<DepositFragment> {
  private final Provider<LaunchViaDeeplink> launchViaDeeplinkProvider;

  public DepositFragment_MembersInjector(Provider<LaunchViaDeeplink> launchViaDeeplinkProvider) {
    this.launchViaDeeplinkProvider = launchViaDeeplinkProvider;
  }

  public static MembersInjector<DepositFragment> create(
      Provider<LaunchViaDeeplink> launchViaDeeplinkProvider) {
    return new DepositFragment_MembersInjector(launchViaDeeplinkProvider);
  }

  @Override
  public void injectMembers(DepositFragment instance) {
    injectLaunchViaDeeplink(instance, launchViaDeeplinkProvider.get());
  }

  public static void injectLaunchViaDeeplink(DepositFragment instance,
      LaunchViaDeeplink launchViaDeeplink) {
    instance.launchViaDeeplink = launchViaDeeplink;
  }
}
