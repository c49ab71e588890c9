/*
 * Supplies the key string from PriceCeilingInfoViewModel_HiltModules.KeyModule through the Factory
 * interface. create always returns one shared instance held by InstanceHolder. provide passes
 * KeyModule's result through Preconditions, which rejects a null return.
 */
package nl.galsato.priceceiling_presentation.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PriceCeilingInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PriceCeilingInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PriceCeilingInfoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first touched by create, so the instance is built once and
     * only if it is needed.
     */
    private static final PriceCeilingInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PriceCeilingInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
