/*
 * Makes InsightOverviewViewModel available through Hilt's view model registry under its fully
 * qualified class name. BindsModule contributes the map entry and KeyModule contributes the
 * matching key-set entry. Renaming or moving the class means updating both string literals
 * together so they keep pointing at this view model.
 */
package nl.galsato.insight.presentation.overview.components.overview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InsightOverviewViewModel_HiltModules {
  private InsightOverviewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds exposes the concrete view model as a ViewModel entry in the map, with no provider body
     * needed.
     */
    @Binds
    @IntoMap
    @StringKey("nl.galsato.insight.presentation.overview.components.overview.InsightOverviewViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InsightOverviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This literal must match the StringKey on binds exactly.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.insight.presentation.overview.components.overview.InsightOverviewViewModel";
    }
  }
}
