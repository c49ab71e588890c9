/*
 * Implements SetDatabaseNameFactory by forwarding create(accountPreferences) to
 * SetDatabaseName_Factory. PrepareAccountDatabaseImpl_Factory injects this interface, so this
 * adapter is how that class obtains SetDatabaseName objects for a given DataStore.
 */
package nl.galsato.shared.repositories.factory;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import nl.galsato.shared.persistance.use_case.SetDatabaseName;
import nl.galsato.shared.persistance.use_case.SetDatabaseName_Factory;

public final class SetDatabaseNameFactory_Impl implements SetDatabaseNameFactory {
  private final SetDatabaseName_Factory delegateFactory;

  SetDatabaseNameFactory_Impl(SetDatabaseName_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SetDatabaseName create(DataStore<Preferences> accountPreferences) {
    return delegateFactory.get(accountPreferences);
  }

  public static Provider<SetDatabaseNameFactory> create(SetDatabaseName_Factory delegateFactory) {
    // InstanceFactory makes the Provider return this one adapter every time instead of building a
    // new one per request.
    return InstanceFactory.create(new SetDatabaseNameFactory_Impl(delegateFactory));
  }
}
