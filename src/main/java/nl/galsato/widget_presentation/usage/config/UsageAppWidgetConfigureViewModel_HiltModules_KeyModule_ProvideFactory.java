/*
 * Supplies the view model key string from KeyModule.provide, with both get and the static provide
 * passing it through a non-null check. create hands out one shared instance held in a holder
 * class.
 */
package nl.galsato.widget_presentation.usage.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsageAppWidgetConfigureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UsageAppWidgetConfigureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UsageAppWidgetConfigureViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised only on first access, so the shared instance is made on the
   * first create call without explicit locking.
   */
  private static final class InstanceHolder {
    private static final UsageAppWidgetConfigureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UsageAppWidgetConfigureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
