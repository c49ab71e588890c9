/*
 * Registers InsightPriceCeilingViewModel with Hilt's view model lookup through two modules.
 * BindsModule adds the view model to a map under its fully qualified class name. KeyModule
 * contributes that same name to the key set. Both string literals have to match exactly, otherwise
 * the key set and the map entry disagree.
 */
package nl.galsato.priceceiling_presentation.insight_overview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InsightPriceCeilingViewModel_HiltModules {
  private InsightPriceCeilingViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.galsato.priceceiling_presentation.insight_overview.InsightPriceCeilingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InsightPriceCeilingViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.priceceiling_presentation.insight_overview.InsightPriceCeilingViewModel";
    }
  }
}
