/*
 * Registers StepsViewModel with Hilt's view-model lookup. BindsModule puts the instance into a map
 * of ViewModel keyed by the class's fully qualified name, and KeyModule adds that same name to the
 * key set.
 */
package nl.galsato.contract_extension.steps;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StepsViewModel_HiltModules {
  private StepsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This string key must stay identical to the value KeyModule.provide returns, so that the map
     * entry and the key-set entry stay paired.
     */
    @Binds
    @IntoMap
    @StringKey("nl.galsato.contract_extension.steps.StepsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(StepsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.contract_extension.steps.StepsViewModel";
    }
  }
}
