/*
 * Exposes the extension offer view model's key string as a Dagger factory, backed by one shared
 * instance because the factory holds no state.
 */
package nl.galsato.insight.presentation.overview.components.extension_offer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsightExtensionOfferViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InsightExtensionOfferViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Lazy holder idiom: the instance is built when InstanceHolder is first touched, which class
    // initialisation makes thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception instead of passing a null key onward.
    return Preconditions.checkNotNullFromProvides(InsightExtensionOfferViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InsightExtensionOfferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InsightExtensionOfferViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
