/*
 * Wraps KeyModule.provide() as a stateless Factory. create() returns a single instance that the
 * holder class creates on first use. provide() null-checks the returned key, so a null from the
 * module method fails immediately.
 */
package nl.galsato.engieplus.presentation.smart_charging.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChargingHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChargingHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChargingHistoryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChargingHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChargingHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
