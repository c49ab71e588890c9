/*
 * Registers ChargingHistoryViewModel with Hilt's view model support: the binds module maps its
 * fully qualified name to the view model, and the key module adds that same name to a key set.
 * Both literals must match, so renaming the class requires updating both.
 */
package nl.galsato.engieplus.presentation.smart_charging.history;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChargingHistoryViewModel_HiltModules {
  private ChargingHistoryViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.galsato.engieplus.presentation.smart_charging.history.ChargingHistoryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChargingHistoryViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.engieplus.presentation.smart_charging.history.ChargingHistoryViewModel";
    }
  }
}
