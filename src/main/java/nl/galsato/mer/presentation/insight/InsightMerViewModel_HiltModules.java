/*
 * Registers InsightMerViewModel with Hilt's view model lookup. KeyModule adds the class name to
 * the HiltViewModelMap key set, and BindsModule binds the view model into a ViewModel map under
 * that same string key.
 */
package nl.galsato.mer.presentation.insight;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InsightMerViewModel_HiltModules {
  private InsightMerViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must equal the @StringKey in BindsModule, because the key set and the map
      // entry are matched by it.
      return "nl.galsato.mer.presentation.insight.InsightMerViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.galsato.mer.presentation.insight.InsightMerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InsightMerViewModel vm);
  }
}
