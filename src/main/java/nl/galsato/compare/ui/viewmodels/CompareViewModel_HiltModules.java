/*
 * Registers CompareViewModel with Hilt's view-model lookup in two halves. BindsModule puts the
 * view model into a map under its fully qualified class name. KeyModule adds that same name to a
 * key set. The two string literals must stay identical, or the key set and the map would not
 * match.
 */
package nl.galsato.compare.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CompareViewModel_HiltModules {
  private CompareViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.galsato.compare.ui.viewmodels.CompareViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CompareViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.compare.ui.viewmodels.CompareViewModel";
    }
  }
}
