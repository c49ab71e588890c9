/*
 * Registers RewardPayOutViewModel for Hilt's view model lookup. BindsModule adds the view model to
 * a ViewModel map keyed by its fully qualified class name. KeyModule adds the same name to the key
 * set.
 */
package nl.galsato.engieplus.presentation.smart_charging.reward.pay_out;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RewardPayOutViewModel_HiltModules {
  private RewardPayOutViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.galsato.engieplus.presentation.smart_charging.reward.pay_out.RewardPayOutViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RewardPayOutViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the StringKey on binds exactly, because the key set entry and the
      // map entry are paired only by this name.
      return "nl.galsato.engieplus.presentation.smart_charging.reward.pay_out.RewardPayOutViewModel";
    }
  }
}
