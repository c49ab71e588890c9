/*
 * Pairs two Dagger modules for BankListViewModel. BindsModule puts the view model into the map
 * that Hilt reads through the HiltViewModelMap qualifier. KeyModule adds the same class name to
 * the key set. Both strings must match, or the view model cannot be found by its key.
 */
package nl.galsato.transactions.ui.ideal.banks.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BankListViewModel_HiltModules {
  private BankListViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.galsato.transactions.ui.ideal.banks.viewmodel.BankListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BankListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.transactions.ui.ideal.banks.viewmodel.BankListViewModel";
    }
  }
}
