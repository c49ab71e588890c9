/*
 * Implements GetDatabaseNameFactory by forwarding create(accountPreferences) to
 * GetDatabaseName_Factory, so callers can pass a DataStore at run time while Dagger handles the
 * wiring.
 */
package nl.galsato.shared.repositories.factory;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import nl.galsato.shared.persistance.use_case.GetDatabaseName;
import nl.galsato.shared.persistance.use_case.GetDatabaseName_Factory;

public final class GetDatabaseNameFactory_Impl implements GetDatabaseNameFactory {
  private final GetDatabaseName_Factory delegateFactory;

  GetDatabaseNameFactory_Impl(GetDatabaseName_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GetDatabaseName create(DataStore<Preferences> accountPreferences) {
    return delegateFactory.get(accountPreferences);
  }

  public static Provider<GetDatabaseNameFactory> create(GetDatabaseName_Factory delegateFactory) {
    // Wrapping the adapter in InstanceFactory means the returned Provider always yields this one
    // adapter; because the delegate holds no state, only the DataStore argument differs between
    // the objects it creates.
    return InstanceFactory.create(new GetDatabaseNameFactory_Impl(delegateFactory));
  }
}
