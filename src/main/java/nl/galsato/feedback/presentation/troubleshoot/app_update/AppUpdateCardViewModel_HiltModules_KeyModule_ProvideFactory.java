/*
 * Wraps KeyModule.provide as a Dagger factory for the AppUpdateCardViewModel key string. The
 * factory holds no state, so one shared instance serves every caller.
 */
package nl.galsato.feedback.presentation.troubleshoot.app_update;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppUpdateCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppUpdateCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AppUpdateCardViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * InstanceHolder delays creating the single instance until create is first called, by standard
   * class initialization rules.
   */
  private static final class InstanceHolder {
    private static final AppUpdateCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppUpdateCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
