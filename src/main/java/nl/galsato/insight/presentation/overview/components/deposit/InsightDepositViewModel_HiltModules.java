/*
 * Makes InsightDepositViewModel available to Hilt's view model support. BindsModule maps the view
 * model into the HiltViewModelMap ViewModel map under its fully qualified class name, and
 * KeyModule adds that same name to the key set.
 */
package nl.galsato.insight.presentation.overview.components.deposit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InsightDepositViewModel_HiltModules {
  private InsightDepositViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.galsato.insight.presentation.overview.components.deposit.InsightDepositViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InsightDepositViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.insight.presentation.overview.components.deposit.InsightDepositViewModel";
    }
  }
}
