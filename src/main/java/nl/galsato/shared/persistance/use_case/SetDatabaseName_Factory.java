/*
 * Creates SetDatabaseName objects from a DataStore of account preferences that the caller
 * supplies. With nothing injected, the factory holds no state, and get() simply forwards to
 * newInstance.
 */
package nl.galsato.shared.persistance.use_case;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

public final class SetDatabaseName_Factory {
  public SetDatabaseName_Factory() {
  }

  public SetDatabaseName get(DataStore<Preferences> accountPreferences) {
    return newInstance(accountPreferences);
  }

  public static SetDatabaseName_Factory create() {
    return new SetDatabaseName_Factory();
  }

  public static SetDatabaseName newInstance(DataStore<Preferences> accountPreferences) {
    return new SetDatabaseName(accountPreferences);
  }
}
