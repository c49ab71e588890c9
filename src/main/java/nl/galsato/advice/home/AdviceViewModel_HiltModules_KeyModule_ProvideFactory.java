/*
 * Provides the AdviceViewModel key string through Dagger's Factory interface by delegating to
 * KeyModule.provide, and shares a single stateless factory object.
 */
package nl.galsato.advice.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdviceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AdviceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on the first call, so every create() returns the same lazily
    // built instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide would throw a NullPointerException here rather than be passed
    // on.
    return Preconditions.checkNotNullFromProvides(AdviceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AdviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdviceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
