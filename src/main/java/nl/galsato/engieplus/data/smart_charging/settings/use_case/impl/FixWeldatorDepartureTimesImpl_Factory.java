package nl.galsato.engieplus.data.smart_charging.settings.use_case.impl;

import dagger.internal.Factory;

import java.util.TimeZone;

import javax.inject.Provider;

/**
 * Supplies FixWeldatorDepartureTimesImpl with the local TimeZone. The zone is taken from the
 * provider on every get(), so each instance gets whatever zone the graph binds at that moment.
 */
public final class FixWeldatorDepartureTimesImpl_Factory implements Factory<FixWeldatorDepartureTimesImpl> {
  private final Provider<TimeZone> localTimeZoneProvider;

  public FixWeldatorDepartureTimesImpl_Factory(Provider<TimeZone> localTimeZoneProvider) {
    this.localTimeZoneProvider = localTimeZoneProvider;
  }

  @Override
  public FixWeldatorDepartureTimesImpl get() {
    return newInstance(localTimeZoneProvider.get());
  }

  public static FixWeldatorDepartureTimesImpl_Factory create(
      Provider<TimeZone> localTimeZoneProvider) {
    return new FixWeldatorDepartureTimesImpl_Factory(localTimeZoneProvider);
  }

  public static FixWeldatorDepartureTimesImpl newInstance(TimeZone localTimeZone) {
    return new FixWeldatorDepartureTimesImpl(localTimeZone);
  }
}
