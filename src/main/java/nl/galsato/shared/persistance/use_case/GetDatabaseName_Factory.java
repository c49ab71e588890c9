/*
 * Creates GetDatabaseName objects from a DataStore of account preferences that the caller
 * supplies. With nothing injected, the factory holds no state, and get() simply forwards to
 * newInstance.
 */
package nl.galsato.shared.persistance.use_case;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

public final class GetDatabaseName_Factory {
  public GetDatabaseName_Factory() {
  }

  public GetDatabaseName get(DataStore<Preferences> accountPreferences) {
    return newInstance(accountPreferences);
  }

  public static GetDatabaseName_Factory create() {
    return new GetDatabaseName_Factory();
  }

  public static GetDatabaseName newInstance(DataStore<Preferences> accountPreferences) {
    return new GetDatabaseName(accountPreferences);
  }
}
