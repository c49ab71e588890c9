/*
 * Registers EnterVerificationCodeViewModel with Hilt's view-model lookup through two Dagger
 * modules. BindsModule puts the injected instance into a ViewModel map under a string key.
 * KeyModule adds that same string to the key set that Hilt reads.
 */
package nl.galsato.login_presentation.prospect.verification.letter.verify;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EnterVerificationCodeViewModel_HiltModules {
  private EnterVerificationCodeViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.galsato.login_presentation.prospect.verification.letter.verify.EnterVerificationCodeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EnterVerificationCodeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.login_presentation.prospect.verification.letter.verify.EnterVerificationCodeViewModel";
    }
  }
}
