/*
 * Registers ForecastUsageViewModel with Hilt's view model lookup through two Dagger modules
 * sharing one class-name string.
 */
package nl.galsato.deposit_presentation.forecast.usage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ForecastUsageViewModel_HiltModules {
  private ForecastUsageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Places the view model into the map of ViewModel bindings, keyed by its fully qualified class
     * name.
     */
    @Binds
    @IntoMap
    @StringKey("nl.galsato.deposit_presentation.forecast.usage.ForecastUsageViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ForecastUsageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same name to the key set. It must match the StringKey above character for character
     * so that the set and the map agree.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.deposit_presentation.forecast.usage.ForecastUsageViewModel";
    }
  }
}
