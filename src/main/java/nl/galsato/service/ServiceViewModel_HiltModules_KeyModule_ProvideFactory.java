/*
 * Supplies the ServiceViewModel key string to Dagger through one shared factory instance. provide
 * delegates to KeyModule.provide, and checkNotNullFromProvides turns a null result into an error.
 */
package nl.galsato.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class ServiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ServiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ServiceViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized on the first call to create, so the single factory is built only then.
   */
  private static final class InstanceHolder {
    private static final ServiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServiceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
