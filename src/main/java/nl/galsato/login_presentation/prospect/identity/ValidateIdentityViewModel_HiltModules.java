/*
 * Declares the Dagger modules that register ValidateIdentityViewModel with Hilt. BindsModule binds
 * the view model into Hilt's ViewModel map under its fully qualified class name, and KeyModule
 * contributes that same name to the key set.
 */
package nl.galsato.login_presentation.prospect.identity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ValidateIdentityViewModel_HiltModules {
  private ValidateIdentityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key must match KeyModule.provide() character for character, because both bindings
     * refer to one entry.
     */
    @Binds
    @IntoMap
    @StringKey("nl.galsato.login_presentation.prospect.identity.ValidateIdentityViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ValidateIdentityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.login_presentation.prospect.identity.ValidateIdentityViewModel";
    }
  }
}
