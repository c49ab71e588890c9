/*
 * Registers InsightEvViewModel with Hilt's view model lookup. BindsModule puts the view model into
 * a map keyed by its fully qualified class name, and KeyModule adds the same name to a key set.
 * Both strings must stay identical for the map entry to be reachable by its key.
 */
package nl.galsato.insight.presentation.overview.components.ev;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InsightEvViewModel_HiltModules {
  private InsightEvViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds reuses the view model's existing binding and exposes it only as a ViewModel map value,
     * so no extra construction code is needed.
     */
    @Binds
    @IntoMap
    @StringKey("nl.galsato.insight.presentation.overview.components.ev.InsightEvViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InsightEvViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned string must equal the StringKey above, letter for letter.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.insight.presentation.overview.components.ev.InsightEvViewModel";
    }
  }
}
