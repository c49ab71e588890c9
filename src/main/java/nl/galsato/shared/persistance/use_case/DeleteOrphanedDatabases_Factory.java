/*
 * Builds DeleteOrphanedDatabases objects for Dagger, taking the Android Context from a provider so
 * that each get() call yields a new instance.
 */
package nl.galsato.shared.persistance.use_case;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteOrphanedDatabases_Factory implements Factory<DeleteOrphanedDatabases> {
  private final Provider<Context> contextProvider;

  public DeleteOrphanedDatabases_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeleteOrphanedDatabases get() {
    // The Context is resolved at call time, not when the factory is built, so the provider's own
    // scoping decides which Context each instance receives.
    return newInstance(contextProvider.get());
  }

  public static DeleteOrphanedDatabases_Factory create(Provider<Context> contextProvider) {
    return new DeleteOrphanedDatabases_Factory(contextProvider);
  }

  public static DeleteOrphanedDatabases newInstance(Context context) {
    return new DeleteOrphanedDatabases(context);
  }
}
