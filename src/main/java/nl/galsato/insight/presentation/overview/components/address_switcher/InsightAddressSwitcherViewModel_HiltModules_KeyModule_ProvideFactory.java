/*
 * Supplies the view model's key string to Dagger as a Factory<String>. Both get and the static
 * provide delegate to KeyModule.provide and wrap its result in a null check.
 */
package nl.galsato.insight.presentation.overview.components.address_switcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsightAddressSwitcherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InsightAddressSwitcherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InsightAddressSwitcherViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, so a missing key fails
    // here.
    return Preconditions.checkNotNullFromProvides(InsightAddressSwitcherViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class loads on the first create call, so the JVM builds the shared instance lazily
   * and only once.
   */
  private static final class InstanceHolder {
    private static final InsightAddressSwitcherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InsightAddressSwitcherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
