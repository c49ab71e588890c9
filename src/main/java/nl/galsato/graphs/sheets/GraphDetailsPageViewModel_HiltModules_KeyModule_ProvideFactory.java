/*
 * Exposes KeyModule's view model key string as a Factory. get and the static provide both return
 * that key after a not-null check.
 */
package nl.galsato.graphs.sheets;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GraphDetailsPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GraphDetailsPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance. The holder class is first initialised on this call, so the
    // instance is created lazily.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null; otherwise the constant key is passed through.
    return Preconditions.checkNotNullFromProvides(GraphDetailsPageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GraphDetailsPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GraphDetailsPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
