/*
 * Supplies the RewardBalanceCardViewModel key string through one shared factory instance that
 * delegates to KeyModule.provide.
 */
package nl.galsato.engieplus.presentation.smart_charging.reward.card;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RewardBalanceCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RewardBalanceCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null; here
    // it returns a constant, so the check passes.
    return Preconditions.checkNotNullFromProvides(RewardBalanceCardViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the single instance until it is first loaded, which happens
   * on the first create() call.
   */
  private static final class InstanceHolder {
    private static final RewardBalanceCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RewardBalanceCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
