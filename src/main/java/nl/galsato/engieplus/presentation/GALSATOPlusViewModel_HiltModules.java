/*
 * Registers GALSATOPlusViewModel with Hilt's view model lookup. BindsModule puts the instance into
 * the ViewModel map under its fully qualified class name, and KeyModule adds the same name to the
 * key set. The two strings must stay identical to each other and to the class name.
 */
package nl.galsato.engieplus.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GALSATOPlusViewModel_HiltModules {
  private GALSATOPlusViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.galsato.engieplus.presentation.GALSATOPlusViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GALSATOPlusViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.engieplus.presentation.GALSATOPlusViewModel";
    }
  }
}
