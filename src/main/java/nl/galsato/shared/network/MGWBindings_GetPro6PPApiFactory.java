/*
 * Supplies the Pro6PPAPI held by the MGWBindings singleton. The factory has no state, so create
 * returns one shared instance kept in a nested holder class.
 */
package nl.galsato.shared.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MGWBindings_GetPro6PPApiFactory implements Factory<Pro6PPAPI> {
  @Override
  public Pro6PPAPI get() {
    return getPro6PPApi();
  }

  public static MGWBindings_GetPro6PPApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Pro6PPAPI getPro6PPApi() {
    // A null from MGWBindings throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(MGWBindings.INSTANCE.getPro6PPApi());
  }

  /**
   * The holder class is only initialised on first use, and the JVM initialises it once, even under
   * concurrent calls.
   */
  private static final class InstanceHolder {
    private static final MGWBindings_GetPro6PPApiFactory INSTANCE = new MGWBindings_GetPro6PPApiFactory();
  }
}
