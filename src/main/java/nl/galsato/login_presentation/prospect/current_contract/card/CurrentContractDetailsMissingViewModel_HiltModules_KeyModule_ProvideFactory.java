/*
 * Supplies CurrentContractDetailsMissingViewModel's key string to Dagger. get() and the static
 * provide() both call KeyModule.provide() and pass the result through checkNotNullFromProvides,
 * which throws if it is null. create() returns the one instance in InstanceHolder.
 */
package nl.galsato.login_presentation.prospect.current_contract.card;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CurrentContractDetailsMissingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CurrentContractDetailsMissingViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CurrentContractDetailsMissingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Java class initialization builds INSTANCE only when InstanceHolder is first used, which is the
   * first call to create().
   */
  private static final class InstanceHolder {
    private static final CurrentContractDetailsMissingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CurrentContractDetailsMissingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
