/*
 * Registers UpdatePasswordViewModel with Hilt's view-model lookup under its fully qualified class
 * name. KeyModule adds that name to the key set, and BindsModule binds the view model into the
 * ViewModel map under the same string, so the two strings must stay identical.
 */
package nl.galsato.login_presentation.client.password;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UpdatePasswordViewModel_HiltModules {
  private UpdatePasswordViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.login_presentation.client.password.UpdatePasswordViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.galsato.login_presentation.client.password.UpdatePasswordViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UpdatePasswordViewModel vm);
  }
}
