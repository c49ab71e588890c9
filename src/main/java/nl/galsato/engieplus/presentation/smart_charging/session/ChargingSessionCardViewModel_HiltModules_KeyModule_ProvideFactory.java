/*
 * Exposes the ChargingSessionCardViewModel key string through a Factory<String>. Both get and
 * provide call KeyModule.provide and reject a null result. create always returns one shared
 * factory held in a holder class that is initialized when first accessed.
 */
package nl.galsato.engieplus.presentation.smart_charging.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChargingSessionCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChargingSessionCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChargingSessionCardViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChargingSessionCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChargingSessionCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
