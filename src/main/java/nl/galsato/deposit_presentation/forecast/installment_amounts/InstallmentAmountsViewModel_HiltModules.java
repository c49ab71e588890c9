/*
 * Registers InstallmentAmountsViewModel with Hilt's view model lookup through two Dagger modules
 * keyed by one class-name string.
 */
package nl.galsato.deposit_presentation.forecast.installment_amounts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InstallmentAmountsViewModel_HiltModules {
  private InstallmentAmountsViewModel_HiltModules() {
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
    @StringKey("nl.galsato.deposit_presentation.forecast.installment_amounts.InstallmentAmountsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InstallmentAmountsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same name to the key set. Keep it identical to the StringKey above so that the set
     * and the map agree.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.deposit_presentation.forecast.installment_amounts.InstallmentAmountsViewModel";
    }
  }
}
