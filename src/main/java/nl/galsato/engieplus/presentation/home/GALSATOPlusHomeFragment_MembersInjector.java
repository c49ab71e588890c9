/*
 * Sets GALSATOPlusHomeFragment's injected WeldatorSDK. injectMembers fetches a value from the held
 * provider and hands it to the static injectWeldatorSDK, which writes the field.
 */
package nl.galsato.engieplus.presentation.home;

import com.weldator.sdk.WeldatorSDK;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills GALSATOPlusHomeFragment's injected fields. weldatorSDK is assigned directly from this class,
 * so the field must stay at least package-visible.
 */
public final class GALSATOPlusHomeFragment_MembersInjector implements MembersInjector<GALSATOPlusHomeFragment> {
  private final Provider<WeldatorSDK> weldatorSDKProvider;

  public GALSATOPlusHomeFragment_MembersInjector(Provider<WeldatorSDK> weldatorSDKProvider) {
    this.weldatorSDKProvider = weldatorSDKProvider;
  }

  public static MembersInjector<GALSATOPlusHomeFragment> create(
      Provider<WeldatorSDK> weldatorSDKProvider) {
    return new GALSATOPlusHomeFragment_MembersInjector(weldatorSDKProvider);
  }

  @Override
  public void injectMembers(GALSATOPlusHomeFragment instance) {
    // The provider is asked on each call, so injecting the same fragment twice replaces the field
    // with whatever the provider returns at that time.
    injectWeldatorSDK(instance, weldatorSDKProvider.get());
  }

  public static void injectWeldatorSDK(GALSATOPlusHomeFragment instance, WeldatorSDK weldatorSDK) {
    instance.weldatorSDK = weldatorSDK;
  }
}
