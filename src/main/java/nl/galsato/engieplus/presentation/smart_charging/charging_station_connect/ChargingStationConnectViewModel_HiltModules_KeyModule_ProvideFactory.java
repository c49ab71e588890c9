/*
 * Wraps KeyModule.provide() as a stateless Factory whose create() always returns one shared
 * instance, which the JVM initializes when the holder class is first used. provide() checks the
 * key for null, so a module method returning null fails at that call.
 */
package nl.galsato.engieplus.presentation.smart_charging.charging_station_connect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChargingStationConnectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChargingStationConnectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChargingStationConnectViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChargingStationConnectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChargingStationConnectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
