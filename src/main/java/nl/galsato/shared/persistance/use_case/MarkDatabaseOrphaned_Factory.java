/*
 * Creates MarkDatabaseOrphaned objects by pairing a preferences DataStore, passed in by the
 * caller, with a GetDatabaseNameFactory resolved from an injected provider. It does not implement
 * Dagger's Factory because one argument is known only at call time.
 */
package nl.galsato.shared.persistance.use_case;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import javax.inject.Provider;

import nl.galsato.shared.repositories.factory.GetDatabaseNameFactory;

public final class MarkDatabaseOrphaned_Factory {
  private final Provider<GetDatabaseNameFactory> getDatabaseNameFactoryProvider;

  public MarkDatabaseOrphaned_Factory(Provider<GetDatabaseNameFactory> getDatabaseNameFactoryProvider) {
    this.getDatabaseNameFactoryProvider = getDatabaseNameFactoryProvider;
  }

  public MarkDatabaseOrphaned get(DataStore<Preferences> preferences) {
    // A GetDatabaseNameFactory is requested from the provider on every call rather than being
    // cached in this class.
    return newInstance(preferences, getDatabaseNameFactoryProvider.get());
  }

  public static MarkDatabaseOrphaned_Factory create(
      Provider<GetDatabaseNameFactory> getDatabaseNameFactoryProvider) {
    return new MarkDatabaseOrphaned_Factory(getDatabaseNameFactoryProvider);
  }

  public static MarkDatabaseOrphaned newInstance(DataStore<Preferences> preferences,
      GetDatabaseNameFactory getDatabaseNameFactory) {
    return new MarkDatabaseOrphaned(preferences, getDatabaseNameFactory);
  }
}
