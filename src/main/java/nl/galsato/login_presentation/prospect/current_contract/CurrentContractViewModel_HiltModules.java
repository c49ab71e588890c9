/*
 * Registers CurrentContractViewModel with Hilt's view model lookup in two halves. BindsModule adds
 * the instance to a ViewModel map keyed by the class's fully qualified name, and KeyModule adds
 * that same string to a key set. The two strings have to match exactly for the key to find its map
 * entry.
 */
package nl.galsato.login_presentation.prospect.current_contract;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CurrentContractViewModel_HiltModules {
  private CurrentContractViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.galsato.login_presentation.prospect.current_contract.CurrentContractViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CurrentContractViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on the binds method above.
      return "nl.galsato.login_presentation.prospect.current_contract.CurrentContractViewModel";
    }
  }
}
