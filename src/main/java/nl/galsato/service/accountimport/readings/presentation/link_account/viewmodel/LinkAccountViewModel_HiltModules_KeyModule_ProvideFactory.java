/*
 * Hands Dagger the LinkAccountViewModel key string through one shared factory. get and provide
 * both delegate to KeyModule.provide, and checkNotNullFromProvides turns a null result into an
 * error instead of passing it on.
 */
package nl.galsato.service.accountimport.readings.presentation.link_account.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class LinkAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LinkAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LinkAccountViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized on the first call to create, so the single factory is built only then.
   */
  private static final class InstanceHolder {
    private static final LinkAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LinkAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
