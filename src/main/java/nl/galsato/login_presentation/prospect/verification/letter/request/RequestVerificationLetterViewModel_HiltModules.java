/*
 * Registers RequestVerificationLetterViewModel with Hilt's view-model lookup using two Dagger
 * modules. BindsModule contributes the injected instance to a ViewModel map under a string key.
 * KeyModule contributes the same string to the key set.
 */
package nl.galsato.login_presentation.prospect.verification.letter.request;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RequestVerificationLetterViewModel_HiltModules {
  private RequestVerificationLetterViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.galsato.login_presentation.prospect.verification.letter.request.RequestVerificationLetterViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RequestVerificationLetterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.login_presentation.prospect.verification.letter.request.RequestVerificationLetterViewModel";
    }
  }
}
