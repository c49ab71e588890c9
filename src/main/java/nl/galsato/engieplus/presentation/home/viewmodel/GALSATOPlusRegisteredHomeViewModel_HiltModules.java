/*
 * Registers GALSATOPlusRegisteredHomeViewModel with Hilt's view model machinery. BindsModule binds
 * the class into the ViewModel map, keyed by its fully qualified name, and KeyModule supplies that
 * same name to the key set.
 */
package nl.galsato.engieplus.presentation.home.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GALSATOPlusRegisteredHomeViewModel_HiltModules {
  private GALSATOPlusRegisteredHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * Private constructors keep these modules from being instantiated; Dagger uses only their
     * abstract and static methods.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.galsato.engieplus.presentation.home.viewmodel.GALSATOPlusRegisteredHomeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GALSATOPlusRegisteredHomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.engieplus.presentation.home.viewmodel.GALSATOPlusRegisteredHomeViewModel";
    }
  }
}
