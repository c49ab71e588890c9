/*
 * Supplies the MGW base URL String from the MGWBindings singleton. The factory is stateless, and
 * create always returns the same instance from the nested holder.
 */
package nl.galsato.shared.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MGWBindings_ProvideMGWBaseUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideMGWBaseUrl();
  }

  public static MGWBindings_ProvideMGWBaseUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideMGWBaseUrl() {
    // MGWBindings is asked again on each call; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(MGWBindings.INSTANCE.provideMGWBaseUrl());
  }

  /**
   * The holder is initialised lazily and only once, by JVM class-initialisation rules.
   */
  private static final class InstanceHolder {
    private static final MGWBindings_ProvideMGWBaseUrlFactory INSTANCE = new MGWBindings_ProvideMGWBaseUrlFactory();
  }
}
