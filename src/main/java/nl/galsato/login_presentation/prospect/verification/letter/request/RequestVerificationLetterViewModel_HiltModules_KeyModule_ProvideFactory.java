/*
 * Wraps KeyModule's static provide method as a Dagger Factory of String, so the view-model key can
 * be requested like any other binding.
 */
package nl.galsato.login_presentation.prospect.verification.letter.request;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestVerificationLetterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RequestVerificationLetterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single stateless instance, which the holder class creates lazily on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide yields null, which the constant literal it
    // returns never does.
    return Preconditions.checkNotNullFromProvides(RequestVerificationLetterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RequestVerificationLetterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestVerificationLetterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
