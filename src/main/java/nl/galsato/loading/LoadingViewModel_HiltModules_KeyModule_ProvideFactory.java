/*
 * Supplies the String key returned by LoadingViewModel_HiltModules.KeyModule.provide(), and throws
 * if that key is null. Every create() call returns one shared instance. That instance lives in a
 * nested holder class, so it is built only on first use.
 */
package nl.galsato.loading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoadingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoadingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LoadingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoadingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
