/*
 * Registers MerPeriodsViewModel with Hilt's view model lookup through two Dagger modules. One
 * binds the class into a string-keyed map of ViewModel, and the other adds the same string to a
 * key set.
 */
package nl.galsato.mer.presentation.overview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MerPeriodsViewModel_HiltModules {
  private MerPeriodsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.galsato.mer.presentation.overview.MerPeriodsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MerPeriodsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Same string as the StringKey on binds; both name the view model's fully qualified class.
      return "nl.galsato.mer.presentation.overview.MerPeriodsViewModel";
    }
  }
}
