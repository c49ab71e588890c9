/*
 * Wraps TariffsViewModel's key string in a Dagger factory. get() and provide() both return
 * KeyModule.provide() after checkNotNullFromProvides, which throws if the result is null. create()
 * returns one shared instance.
 */
package nl.galsato.login_presentation.prospect.tariffs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TariffsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TariffsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TariffsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built by Java class initialization the first time create() touches the holder.
   */
  private static final class InstanceHolder {
    private static final TariffsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TariffsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
