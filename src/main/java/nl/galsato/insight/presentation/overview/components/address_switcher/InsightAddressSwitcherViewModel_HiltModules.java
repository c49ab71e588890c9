/*
 * Registers InsightAddressSwitcherViewModel with Hilt's view model support through two Dagger
 * modules that share one key, the view model's fully qualified class name. BindsModule puts the
 * view model into a ViewModel map under that key, and KeyModule adds the same string to the key
 * set. The two strings must stay identical.
 */
package nl.galsato.insight.presentation.overview.components.address_switcher;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InsightAddressSwitcherViewModel_HiltModules {
  /**
   * The private constructor means this class only groups the nested modules.
   */
  private InsightAddressSwitcherViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.galsato.insight.presentation.overview.components.address_switcher.InsightAddressSwitcherViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InsightAddressSwitcherViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.insight.presentation.overview.components.address_switcher.InsightAddressSwitcherViewModel";
    }
  }
}
