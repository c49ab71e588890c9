/*
 * Supplies the local TimeZone to the dependency graph. It delegates to
 * ChargingSettingsModule.provideLocalTimeZone and fails on a null result. The factory keeps no
 * state, so create() hands out one shared instance held in a lazily loaded holder class.
 */
package nl.galsato.engieplus.data.smart_charging.settings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.TimeZone;

public final class ChargingSettingsModule_ProvideLocalTimeZoneFactory implements Factory<TimeZone> {
  @Override
  public TimeZone get() {
    return provideLocalTimeZone();
  }

  public static ChargingSettingsModule_ProvideLocalTimeZoneFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeZone provideLocalTimeZone() {
    return Preconditions.checkNotNullFromProvides(ChargingSettingsModule.INSTANCE.provideLocalTimeZone());
  }

  private static final class InstanceHolder {
    private static final ChargingSettingsModule_ProvideLocalTimeZoneFactory INSTANCE = new ChargingSettingsModule_ProvideLocalTimeZoneFactory();
  }
}
