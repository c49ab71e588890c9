/*
 * Registers InsightDepositViewModel with Hilt's ViewModel lookup, keyed by its fully qualified
 * class name. BindsModule puts the ViewModel into the HiltViewModelMap under that string, and
 * KeyModule adds the same string to the key set. Both literals are identical, so the set entry and
 * the map entry name the same ViewModel.
 */
package nl.galsato.deposit_presentation.check;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InsightDepositViewModel_HiltModules {
  private InsightDepositViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.galsato.deposit_presentation.check.InsightDepositViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InsightDepositViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.deposit_presentation.check.InsightDepositViewModel";
    }
  }
}
