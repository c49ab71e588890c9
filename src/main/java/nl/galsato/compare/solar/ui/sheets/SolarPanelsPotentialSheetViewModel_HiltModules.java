/*
 * Registers SolarPanelsPotentialSheetViewModel with Hilt's ViewModel lookup by its fully qualified
 * class name, once as a map key for the binding and once as a member of the key set.
 */
package nl.galsato.compare.solar.ui.sheets;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SolarPanelsPotentialSheetViewModel_HiltModules {
  private SolarPanelsPotentialSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.galsato.compare.solar.ui.sheets.SolarPanelsPotentialSheetViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SolarPanelsPotentialSheetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to match the StringKey string in BindsModule character for character, as both name the
      // same entry.
      return "nl.galsato.compare.solar.ui.sheets.SolarPanelsPotentialSheetViewModel";
    }
  }
}
