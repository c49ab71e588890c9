/*
 * Registers InsightOutageViewModel with Hilt so it can be looked up by its fully qualified class
 * name. BindsModule places it in the view model map under that name, and KeyModule contributes the
 * same name to the key set. Both literals must match exactly for this view model's map entry and
 * key-set entry to agree.
 */
package nl.galsato.insight.presentation.overview.components.outage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InsightOutageViewModel_HiltModules {
  private InsightOutageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds maps the concrete view model to the ViewModel type, relying on the view model's own
     * injectable binding.
     */
    @Binds
    @IntoMap
    @StringKey("nl.galsato.insight.presentation.overview.components.outage.InsightOutageViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InsightOutageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key returned here must equal the StringKey on binds above.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.insight.presentation.overview.components.outage.InsightOutageViewModel";
    }
  }
}
