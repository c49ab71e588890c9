/*
 * Supplies LocalPaymentSettingsDataSourceUsingDataStore instances to Dagger by pairing a stored
 * Provider of the LocalPaymentSettings DataStore with the constructor call in newInstance. The
 * DataStore is fetched from the provider each time get() runs, so the factory holds no DataStore
 * itself, only the means to obtain one.
 */
package nl.galsato.transactions.data.datasource.settings;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.transactions.data.persistence.LocalPaymentSettings;

public final class LocalPaymentSettingsDataSourceUsingDataStore_Factory implements Factory<LocalPaymentSettingsDataSourceUsingDataStore> {
  private final Provider<DataStore<LocalPaymentSettings>> dataStoreProvider;

  public LocalPaymentSettingsDataSourceUsingDataStore_Factory(
      Provider<DataStore<LocalPaymentSettings>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public LocalPaymentSettingsDataSourceUsingDataStore get() {
    // Each call constructs a separate data source; sharing one instance has to come from a scope
    // around this factory, since the factory does no caching.
    return newInstance(dataStoreProvider.get());
  }

  public static LocalPaymentSettingsDataSourceUsingDataStore_Factory create(
      Provider<DataStore<LocalPaymentSettings>> dataStoreProvider) {
    return new LocalPaymentSettingsDataSourceUsingDataStore_Factory(dataStoreProvider);
  }

  public static LocalPaymentSettingsDataSourceUsingDataStore newInstance(
      DataStore<LocalPaymentSettings> dataStore) {
    return new LocalPaymentSettingsDataSourceUsingDataStore(dataStore);
  }
}
