/*
 * Registers InsightDepositPredictionViewModel with Hilt through two Dagger modules keyed by its
 * fully qualified class name, which includes the deposit_predication package segment as spelled.
 * BindsModule adds the view model to the HiltViewModelMap ViewModel map, and KeyModule adds the
 * key to the key set. Both strings must match the class's real name.
 */
package nl.galsato.insight.presentation.overview.components.deposit_predication;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InsightDepositPredictionViewModel_HiltModules {
  private InsightDepositPredictionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.galsato.insight.presentation.overview.components.deposit_predication.InsightDepositPredictionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InsightDepositPredictionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.insight.presentation.overview.components.deposit_predication.InsightDepositPredictionViewModel";
    }
  }
}
