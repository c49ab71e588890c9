/*
 * Dagger factory that exposes KeyModule's key string; one shared instance is created lazily
 * through the holder class.
 */
package nl.galsato.mer.presentation.overview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MerPeriodsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MerPeriodsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method ever returns null, because @Provides
    // results must be non-null.
    return Preconditions.checkNotNullFromProvides(MerPeriodsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MerPeriodsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MerPeriodsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
