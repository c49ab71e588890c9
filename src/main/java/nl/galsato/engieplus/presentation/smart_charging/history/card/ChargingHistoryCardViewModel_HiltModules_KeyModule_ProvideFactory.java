/*
 * Serves KeyModule's view-model key string as a Dagger Factory. get and the static provide both
 * delegate to KeyModule.provide, and checkNotNullFromProvides throws if that returns null.
 */
package nl.galsato.engieplus.presentation.smart_charging.history.card;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChargingHistoryCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChargingHistoryCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChargingHistoryCardViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the single stateless instance is built on first access to InstanceHolder, and
   * JVM class initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final ChargingHistoryCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChargingHistoryCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
