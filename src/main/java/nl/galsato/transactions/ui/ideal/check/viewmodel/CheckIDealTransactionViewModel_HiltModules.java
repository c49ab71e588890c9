/*
 * Registers CheckIDealTransactionViewModel with Hilt in two parts. BindsModule binds the view
 * model into the HiltViewModelMap-qualified map under its class name, and KeyModule contributes
 * that same name to the key set.
 */
package nl.galsato.transactions.ui.ideal.check.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CheckIDealTransactionViewModel_HiltModules {
  private CheckIDealTransactionViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.galsato.transactions.ui.ideal.check.viewmodel.CheckIDealTransactionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CheckIDealTransactionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must stay identical to the StringKey in BindsModule, or the key and the map entry no
      // longer line up.
      return "nl.galsato.transactions.ui.ideal.check.viewmodel.CheckIDealTransactionViewModel";
    }
  }
}
