/*
 * Supplies the OutageMessageViewModel key string as a shared factory. Both get and provide defer
 * to KeyModule.provide, wrapped in a check that rejects null.
 */
package nl.galsato.outages.presentation.dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OutageMessageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OutageMessageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OutageMessageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the shared instance only when create first touches it. Class
   * initialization in the JVM makes that creation happen once, even if create is called
   * concurrently.
   */
  private static final class InstanceHolder {
    private static final OutageMessageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OutageMessageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
