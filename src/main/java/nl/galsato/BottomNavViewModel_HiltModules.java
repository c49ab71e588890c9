/*
 * Registers BottomNavViewModel with Hilt under one string key: one module adds the key to a set,
 * and the other binds the view model into a ViewModel map under that same key.
 */
package nl.galsato;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BottomNavViewModel_HiltModules {
  private BottomNavViewModel_HiltModules() {
  }

  /**
   * Provides the key of the view model.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.BottomNavViewModel";
    }
  }

  /**
   * Binds the view model into the map under its key.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.galsato.BottomNavViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BottomNavViewModel vm);
  }
}
