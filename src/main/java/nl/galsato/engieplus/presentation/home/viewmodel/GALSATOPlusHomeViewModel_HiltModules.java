/*
 * Registers GALSATOPlusHomeViewModel with Hilt. BindsModule maps the ViewModel under its fully
 * qualified class name, and KeyModule contributes that same name to the key set.
 */
package nl.galsato.engieplus.presentation.home.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GALSATOPlusHomeViewModel_HiltModules {
  private GALSATOPlusHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.galsato.engieplus.presentation.home.viewmodel.GALSATOPlusHomeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GALSATOPlusHomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must equal the StringKey in BindsModule character for character, or the map
      // entry and the key set disagree.
      return "nl.galsato.engieplus.presentation.home.viewmodel.GALSATOPlusHomeViewModel";
    }
  }
}
