/*
 * Registers ConfirmContractOfferViewModel with Hilt's view model lookup through two Dagger modules
 * that must use the same string key. BindsModule puts the view model into the HiltViewModelMap
 * under its fully qualified class name. KeyModule adds that same name to the key set.
 */
package nl.galsato.contract_extension.steps.confirm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConfirmContractOfferViewModel_HiltModules {
  private ConfirmContractOfferViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey must match the string returned by KeyModule.provide() character for
     * character.
     */
    @Binds
    @IntoMap
    @StringKey("nl.galsato.contract_extension.steps.confirm.ConfirmContractOfferViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ConfirmContractOfferViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one element to the HiltViewModelMap.KeySet set, where equal strings collapse
     * into one entry.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.contract_extension.steps.confirm.ConfirmContractOfferViewModel";
    }
  }
}
