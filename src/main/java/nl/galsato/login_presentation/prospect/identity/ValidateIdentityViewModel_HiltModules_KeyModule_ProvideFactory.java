/*
 * Exposes ValidateIdentityViewModel's key string as a Dagger factory. Both get() and provide()
 * delegate to KeyModule.provide() and then to checkNotNullFromProvides, which throws on null.
 * create() always returns the single stored instance.
 */
package nl.galsato.login_presentation.prospect.identity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ValidateIdentityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ValidateIdentityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ValidateIdentityViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder's INSTANCE is created on the holder's first use, which is the first call to
   * create().
   */
  private static final class InstanceHolder {
    private static final ValidateIdentityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ValidateIdentityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
