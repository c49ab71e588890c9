/*
 * Registers ChargingStationConnectViewModel with Hilt's view model support through two
 * multibindings: a map entry keyed by the class's fully qualified name, and the same name added to
 * a key set. Both literals must stay equal, so renaming the class means updating both.
 */
package nl.galsato.engieplus.presentation.smart_charging.charging_station_connect;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChargingStationConnectViewModel_HiltModules {
  private ChargingStationConnectViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.galsato.engieplus.presentation.smart_charging.charging_station_connect.ChargingStationConnectViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChargingStationConnectViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.engieplus.presentation.smart_charging.charging_station_connect.ChargingStationConnectViewModel";
    }
  }
}
