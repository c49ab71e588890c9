/*
 * Registers SolarPanelSettingsViewModel with Hilt's view model lookup. BindsModule adds it to the
 * HiltViewModelMap under its fully qualified class name. KeyModule puts the same name into the key
 * set. Renaming or moving the class means changing both string literals together.
 */
package nl.galsato.engieplus.presentation.smart_charging.solar_installation.settings.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SolarPanelSettingsViewModel_HiltModules {
  /**
   * The private constructor keeps this class from being instantiated; it only groups the modules.
   */
  private SolarPanelSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.galsato.engieplus.presentation.smart_charging.solar_installation.settings.viewmodel.SolarPanelSettingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SolarPanelSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.engieplus.presentation.smart_charging.solar_installation.settings.viewmodel.SolarPanelSettingsViewModel";
    }
  }
}
