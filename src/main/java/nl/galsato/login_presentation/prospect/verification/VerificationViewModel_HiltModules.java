/*
 * Registers VerificationViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule puts the injected instance into a ViewModel map keyed by a string. KeyModule adds
 * that same string to a key set. Both places use the view model's fully qualified class name, so
 * the two entries must stay identical for the key to pair with its binding.
 */
package nl.galsato.login_presentation.prospect.verification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VerificationViewModel_HiltModules {
  private VerificationViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.galsato.login_presentation.prospect.verification.VerificationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(VerificationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.login_presentation.prospect.verification.VerificationViewModel";
    }
  }
}
