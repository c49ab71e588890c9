/*
 * Adapts KeyModule's static provide method into a Dagger Factory of String, so the view-model key
 * can be requested like any other dependency.
 */
package nl.galsato.login_presentation.prospect.verification.letter.verify;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnterVerificationCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EnterVerificationCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands out one shared stateless instance, which the holder class creates lazily on first
    // access.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check throws on a null result, but provide returns a fixed string literal, so the
    // check always passes.
    return Preconditions.checkNotNullFromProvides(EnterVerificationCodeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EnterVerificationCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnterVerificationCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
