/*
 * Registers ClientRegistrationViewModel with Hilt's view-model lookup under its fully-qualified
 * class name. BindsModule puts the view model into the @HiltViewModelMap map under that string
 * key, and KeyModule adds the same string to the key set. Both strings must stay identical, or the
 * lookup by key set will not find the map entry.
 */
package nl.galsato.login_presentation.client.registration;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Generated module for binding fully-qualified ViewModel class name to the multibindings.
 */
public final class ClientRegistrationViewModel_HiltModules {
  private ClientRegistrationViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.galsato.login_presentation.client.registration.ClientRegistrationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ClientRegistrationViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.login_presentation.client.registration.ClientRegistrationViewModel";
    }
  }
}
