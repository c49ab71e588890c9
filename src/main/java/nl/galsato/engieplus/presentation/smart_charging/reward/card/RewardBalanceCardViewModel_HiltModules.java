/*
 * Registers RewardBalanceCardViewModel for Hilt's view-model lookup. BindsModule maps the instance
 * under its class-name key, and KeyModule contributes that same key to a string set.
 */
package nl.galsato.engieplus.presentation.smart_charging.reward.card;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RewardBalanceCardViewModel_HiltModules {
  /**
   * Private so the class holding the two modules is never instantiated.
   */
  private RewardBalanceCardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.galsato.engieplus.presentation.smart_charging.reward.card.RewardBalanceCardViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RewardBalanceCardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the key to the set under HiltViewModelMap.KeySet; this string and the StringKey in
     * BindsModule must stay identical.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.engieplus.presentation.smart_charging.reward.card.RewardBalanceCardViewModel";
    }
  }
}
