/*
 * Hooks InsightCompareViewModel into Hilt's view model lookup with two Dagger modules. BindsModule
 * binds the concrete view model into the ViewModel map marked HiltViewModelMap, and KeyModule adds
 * the map key to the key set. Both use the class's fully qualified name, so renaming or moving the
 * class means updating both strings together.
 */
package nl.galsato.insight.presentation.overview.components.compare;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InsightCompareViewModel_HiltModules {
  private InsightCompareViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.galsato.insight.presentation.overview.components.compare.InsightCompareViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InsightCompareViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.insight.presentation.overview.components.compare.InsightCompareViewModel";
    }
  }
}
