/*
 * Registers InsightUsageViewModel with the Hilt view model machinery: BindsModule puts it into the
 * ViewModel map and KeyModule adds its key to the key set.
 */
package nl.galsato.insight.presentation.overview.components.usage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InsightUsageViewModel_HiltModules {
  private InsightUsageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.galsato.insight.presentation.overview.components.usage.InsightUsageViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InsightUsageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This literal must stay identical to the StringKey on BindsModule.binds so the key set and
      // the map name the same view model.
      return "nl.galsato.insight.presentation.overview.components.usage.InsightUsageViewModel";
    }
  }
}
