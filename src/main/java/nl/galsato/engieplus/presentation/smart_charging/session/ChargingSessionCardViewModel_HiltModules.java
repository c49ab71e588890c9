/*
 * Registers ChargingSessionCardViewModel for Hilt's view model lookup. BindsModule maps the view
 * model as a ViewModel under its fully qualified class name. KeyModule adds that same name to the
 * key set.
 */
package nl.galsato.engieplus.presentation.smart_charging.session;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChargingSessionCardViewModel_HiltModules {
  private ChargingSessionCardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.galsato.engieplus.presentation.smart_charging.session.ChargingSessionCardViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChargingSessionCardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must stay identical to the StringKey on binds above, because the key set entry
      // and the map entry are matched only by this text.
      return "nl.galsato.engieplus.presentation.smart_charging.session.ChargingSessionCardViewModel";
    }
  }
}
