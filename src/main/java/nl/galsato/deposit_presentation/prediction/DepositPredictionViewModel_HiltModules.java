/*
 * Registers DepositPredictionViewModel with Hilt's view model lookup through two Dagger modules
 * keyed by one class-name string.
 */
package nl.galsato.deposit_presentation.prediction;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DepositPredictionViewModel_HiltModules {
  private DepositPredictionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into the map of ViewModel bindings under its fully qualified class
     * name.
     */
    @Binds
    @IntoMap
    @StringKey("nl.galsato.deposit_presentation.prediction.DepositPredictionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DepositPredictionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same name to the key set. Keep it identical to the StringKey above so that the set
     * and the map stay in step.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.deposit_presentation.prediction.DepositPredictionViewModel";
    }
  }
}
