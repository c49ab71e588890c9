/*
 * Registers PasswordForgottenViewModel with Hilt's view-model lookup under its fully-qualified
 * class name. BindsModule puts the view model into the @HiltViewModelMap map under that key, and
 * KeyModule contributes the same string to the key set. The two strings must match exactly for the
 * lookup to succeed.
 */
package nl.galsato.login_presentation.credentials_forgotten.password;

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
public final class PasswordForgottenViewModel_HiltModules {
  private PasswordForgottenViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.galsato.login_presentation.credentials_forgotten.password.PasswordForgottenViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PasswordForgottenViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.login_presentation.credentials_forgotten.password.PasswordForgottenViewModel";
    }
  }
}
