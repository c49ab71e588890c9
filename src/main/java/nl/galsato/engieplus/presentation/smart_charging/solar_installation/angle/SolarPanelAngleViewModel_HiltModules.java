/*
 * Registers SolarPanelAngleViewModel with Hilt's view model lookup in two parts. BindsModule puts
 * the view model into the HiltViewModelMap under its fully qualified class name. KeyModule adds
 * that same name to the key set. Both strings must stay identical, or the key will not match its
 * map entry.
 */
package nl.galsato.engieplus.presentation.smart_charging.solar_installation.angle;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SolarPanelAngleViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated; it only groups the
   * two modules.
   */
  private SolarPanelAngleViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.galsato.engieplus.presentation.smart_charging.solar_installation.angle.SolarPanelAngleViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SolarPanelAngleViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.engieplus.presentation.smart_charging.solar_installation.angle.SolarPanelAngleViewModel";
    }
  }
}
