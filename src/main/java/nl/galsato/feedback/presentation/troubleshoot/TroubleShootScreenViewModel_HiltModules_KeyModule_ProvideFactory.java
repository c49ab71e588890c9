/*
 * Supplies the view model key string to Dagger by delegating to KeyModule.provide, through one
 * shared instance created lazily.
 */
package nl.galsato.feedback.presentation.troubleshoot;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TroubleShootScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TroubleShootScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, so a null key fails
    // here and not later.
    return Preconditions.checkNotNullFromProvides(TroubleShootScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TroubleShootScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TroubleShootScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
