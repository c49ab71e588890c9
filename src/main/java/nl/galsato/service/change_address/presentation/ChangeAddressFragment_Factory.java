/*
 * Builds a new ChangeAddressFragment on each get() call. The factory holds no state, so create()
 * returns one shared instance.
 */
package nl.galsato.service.change_address.presentation;

import dagger.internal.Factory;

public final class ChangeAddressFragment_Factory implements Factory<ChangeAddressFragment> {
  @Override
  public ChangeAddressFragment get() {
    return newInstance();
  }

  public static ChangeAddressFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChangeAddressFragment newInstance() {
    return new ChangeAddressFragment();
  }

  /**
   * Initialised on first access, which keeps the shared factory lazy.
   */
  private static final class InstanceHolder {
    private static final ChangeAddressFragment_Factory INSTANCE = new ChangeAddressFragment_Factory();
  }
}
