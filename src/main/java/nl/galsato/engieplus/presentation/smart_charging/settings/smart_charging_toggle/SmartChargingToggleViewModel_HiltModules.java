/*
 * Registers SmartChargingToggleViewModel with Hilt's ViewModel lookup using two Dagger modules
 * that share one string key, the class's fully qualified name. KeyModule puts the name into the
 * key set, and the abstract BindsModule binds the view model type as a ViewModel under that key in
 * the map.
 */
package nl.galsato.engieplus.presentation.smart_charging.settings.smart_charging_toggle;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SmartChargingToggleViewModel_HiltModules {
  private SmartChargingToggleViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Keep identical to the StringKey in BindsModule, or the lookup cannot pair key and binding.
      return "nl.galsato.engieplus.presentation.smart_charging.settings.smart_charging_toggle.SmartChargingToggleViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.galsato.engieplus.presentation.smart_charging.settings.smart_charging_toggle.SmartChargingToggleViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SmartChargingToggleViewModel vm);
  }
}
