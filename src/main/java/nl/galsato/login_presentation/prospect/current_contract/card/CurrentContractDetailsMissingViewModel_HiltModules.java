/*
 * Declares the two Dagger modules through which Hilt finds CurrentContractDetailsMissingViewModel
 * by name. BindsModule puts the view model into the Hilt view-model map under its class-name
 * string. KeyModule adds that same string to the key set.
 */
package nl.galsato.login_presentation.prospect.current_contract.card;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CurrentContractDetailsMissingViewModel_HiltModules {
  private CurrentContractDetailsMissingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key is the same string KeyModule.provide() returns, and the two bindings are paired
     * by that value.
     */
    @Binds
    @IntoMap
    @StringKey("nl.galsato.login_presentation.prospect.current_contract.card.CurrentContractDetailsMissingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CurrentContractDetailsMissingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.login_presentation.prospect.current_contract.card.CurrentContractDetailsMissingViewModel";
    }
  }
}
