/*
 * Registers ChargeSettingsViewModel for Hilt's view model lookup. BindsModule maps the instance as
 * a ViewModel keyed by its fully qualified class name. KeyModule contributes the same name to the
 * key set.
 */
package nl.galsato.engieplus.presentation.smart_charging.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChargeSettingsViewModel_HiltModules {
  private ChargeSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.galsato.engieplus.presentation.smart_charging.settings.ChargeSettingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChargeSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must equal the StringKey on binds character for character, because the key set and
      // the map entry are paired only by this name.
      return "nl.galsato.engieplus.presentation.smart_charging.settings.ChargeSettingsViewModel";
    }
  }
}
