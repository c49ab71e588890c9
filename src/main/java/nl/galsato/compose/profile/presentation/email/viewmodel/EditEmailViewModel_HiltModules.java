/*
 * Registers EditEmailViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the view model into a map keyed by its fully qualified class name. KeyModule
 * adds that same name to a key set, so both modules use one identical string.
 */
package nl.galsato.compose.profile.presentation.email.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditEmailViewModel_HiltModules {
  /**
   * Private constructor, because the outer class only groups the two modules and is never
   * instantiated.
   */
  private EditEmailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes EditEmailViewModel as a ViewModel in the HiltViewModelMap multibinding under its
     * class-name key.
     */
    @Binds
    @IntoMap
    @StringKey("nl.galsato.compose.profile.presentation.email.viewmodel.EditEmailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EditEmailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one string to the HiltViewModelMap.KeySet set, repeating the map key used in
     * BindsModule.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.compose.profile.presentation.email.viewmodel.EditEmailViewModel";
    }
  }
}
