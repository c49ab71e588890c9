/*
 * Creates AreThereUnselectedAppLinks objects by reading a Context from the injected provider on
 * each get() and passing it through newInstance to the constructor. Only the provider is stored,
 * so every call returns a new object.
 */
package nl.galsato.shared.use_case;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AreThereUnselectedAppLinks_Factory implements Factory<AreThereUnselectedAppLinks> {
  private final Provider<Context> contextProvider;

  public AreThereUnselectedAppLinks_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AreThereUnselectedAppLinks get() {
    return newInstance(contextProvider.get());
  }

  public static AreThereUnselectedAppLinks_Factory create(Provider<Context> contextProvider) {
    return new AreThereUnselectedAppLinks_Factory(contextProvider);
  }

  public static AreThereUnselectedAppLinks newInstance(Context context) {
    return new AreThereUnselectedAppLinks(context);
  }
}
