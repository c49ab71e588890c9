/*
 * Supplies the ConfirmContractOfferViewModel key string from KeyModule.provide() as a Dagger
 * Factory. create() hands out one shared instance, which holds no state, and get() delegates to
 * the static provide().
 */
package nl.galsato.contract_extension.steps.confirm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmContractOfferViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConfirmContractOfferViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null key never
    // enters the set.
    return Preconditions.checkNotNullFromProvides(ConfirmContractOfferViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is built when create() first loads this class, and the JVM runs that
   * initialization only once.
   */
  private static final class InstanceHolder {
    private static final ConfirmContractOfferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmContractOfferViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
