/*
 * Creates InMemorySettingRepo objects that need no dependencies, and each get() returns a new
 * repository.
 */
package nl.galsato.shared.settings.repositories;

import dagger.internal.Factory;

public final class InMemorySettingRepo_Factory implements Factory<InMemorySettingRepo> {
  @Override
  public InMemorySettingRepo get() {
    return newInstance();
  }

  public static InMemorySettingRepo_Factory create() {
    // The factory itself is a single lazily created instance held in InstanceHolder, but the
    // repositories it returns are still new on each get().
    return InstanceHolder.INSTANCE;
  }

  public static InMemorySettingRepo newInstance() {
    return new InMemorySettingRepo();
  }

  private static final class InstanceHolder {
    private static final InMemorySettingRepo_Factory INSTANCE = new InMemorySettingRepo_Factory();
  }
}
