/*
 * Registers PriceCeilingInfoViewModel with Hilt's view model lookup through two modules.
 * BindsModule puts the view model into a map keyed by its fully qualified class name. KeyModule
 * adds that same name to the key set. The two string literals must stay identical, or the map
 * entry and its key will not line up.
 */
package nl.galsato.priceceiling_presentation.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PriceCeilingInfoViewModel_HiltModules {
  private PriceCeilingInfoViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.galsato.priceceiling_presentation.details.PriceCeilingInfoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PriceCeilingInfoViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.priceceiling_presentation.details.PriceCeilingInfoViewModel";
    }
  }
}
