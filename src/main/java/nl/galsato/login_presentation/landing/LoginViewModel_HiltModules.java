/*
 * Registers LoginViewModel with Hilt's view model lookup in two parts. BindsModule puts the
 * instance into a map of ViewModel keyed by the class's fully qualified name, and KeyModule adds
 * that same name to a key set. Both strings must stay identical, or the key would not match its
 * map entry.
 */
package nl.galsato.login_presentation.landing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.galsato.login_presentation.landing.LoginViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LoginViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.login_presentation.landing.LoginViewModel";
    }
  }
}
