/*
 * Exposes the RewardPayOutViewModel key string as a Factory<String>. Both get and provide delegate
 * to KeyModule.provide and reject a null result. create returns a single shared factory held in a
 * holder class that is loaded on first use.
 */
package nl.galsato.engieplus.presentation.smart_charging.reward.pay_out;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RewardPayOutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RewardPayOutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RewardPayOutViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RewardPayOutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RewardPayOutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
