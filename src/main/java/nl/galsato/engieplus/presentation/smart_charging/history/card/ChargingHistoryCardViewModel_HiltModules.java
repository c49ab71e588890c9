/*
 * Registers ChargingHistoryCardViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule puts the view model into the ViewModel map under its fully qualified class name, and
 * KeyModule adds that same name to the key set.
 */
package nl.galsato.engieplus.presentation.smart_charging.history.card;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChargingHistoryCardViewModel_HiltModules {
  private ChargingHistoryCardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key must equal the one KeyModule returns character for character, or the key set
     * and the map entry will not match.
     */
    @Binds
    @IntoMap
    @StringKey("nl.galsato.engieplus.presentation.smart_charging.history.card.ChargingHistoryCardViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChargingHistoryCardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one entry to the set marked HiltViewModelMap.KeySet.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.engieplus.presentation.smart_charging.history.card.ChargingHistoryCardViewModel";
    }
  }
}
