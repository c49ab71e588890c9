/*
 * Exposes the SyncCardViewModel key string to Dagger by delegating to KeyModule.provide, with
 * create returning a single shared factory instance.
 */
package nl.galsato.feedback.presentation.troubleshoot.sync;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SyncCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SyncCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null return from the provides method throws here instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(SyncCardViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SyncCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SyncCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
