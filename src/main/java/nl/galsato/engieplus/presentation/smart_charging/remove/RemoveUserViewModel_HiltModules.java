/*
 * Registers RemoveUserViewModel for Hilt's view-model lookup. BindsModule puts the instance into a
 * ViewModel map, and KeyModule adds the matching key to a string set.
 */
package nl.galsato.engieplus.presentation.smart_charging.remove;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RemoveUserViewModel_HiltModules {
  /**
   * Private so the class holding the two modules is never instantiated.
   */
  private RemoveUserViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must stay identical to the string KeyModule.provide returns, since both name the
     * same view model.
     */
    @Binds
    @IntoMap
    @StringKey("nl.galsato.engieplus.presentation.smart_charging.remove.RemoveUserViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RemoveUserViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.engieplus.presentation.smart_charging.remove.RemoveUserViewModel";
    }
  }
}
