/*
 * Registers ExplainerViewModel with Hilt's view model lookup through two Dagger modules that share
 * one class-name string.
 */
package nl.galsato.deposit_presentation.forecast.explanation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExplainerViewModel_HiltModules {
  private ExplainerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to a map of ViewModel bindings under its fully qualified class name.
     */
    @Binds
    @IntoMap
    @StringKey("nl.galsato.deposit_presentation.forecast.explanation.ExplainerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ExplainerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the same name to the key set. This string and the StringKey above must stay
     * identical so that the set and the map agree.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.deposit_presentation.forecast.explanation.ExplainerViewModel";
    }
  }
}
