/*
 * Registers ContractInfoViewModel with the Hilt view-model lookup. BindsModule puts the view model
 * into a map keyed by its fully qualified class name, and KeyModule adds that same string to the
 * key set. The two string literals must stay identical, or the map entry and its key no longer
 * match.
 */
package nl.galsato.contractinfo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContractInfoViewModel_HiltModules {
  private ContractInfoViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.galsato.contractinfo.ContractInfoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ContractInfoViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.contractinfo.ContractInfoViewModel";
    }
  }
}
