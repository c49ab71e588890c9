/*
 * Supplies LocalAuthDetailsDataSourceUsingDataStore instances to Dagger. Each instance wraps a
 * DataStore of WeldatorAuthenticationDetails messages taken from the held provider.
 */
package nl.galsato.engieplus.data.authentication.datasource.impl;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.data.authentication.model.WeldatorAuthenticationDetails;

public final class LocalAuthDetailsDataSourceUsingDataStore_Factory implements Factory<LocalAuthDetailsDataSourceUsingDataStore> {
  /**
   * Read on every get() and never stored here, so whether data sources share one DataStore depends
   * on how this provider is scoped.
   */
  private final Provider<DataStore<WeldatorAuthenticationDetails>> dataStoreProvider;

  public LocalAuthDetailsDataSourceUsingDataStore_Factory(
      Provider<DataStore<WeldatorAuthenticationDetails>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public LocalAuthDetailsDataSourceUsingDataStore get() {
    return newInstance(dataStoreProvider.get());
  }

  public static LocalAuthDetailsDataSourceUsingDataStore_Factory create(
      Provider<DataStore<WeldatorAuthenticationDetails>> dataStoreProvider) {
    return new LocalAuthDetailsDataSourceUsingDataStore_Factory(dataStoreProvider);
  }

  /**
   * Builds directly from an existing DataStore. get() uses it, and callers may call it without any
   * provider.
   */
  public static LocalAuthDetailsDataSourceUsingDataStore newInstance(
      DataStore<WeldatorAuthenticationDetails> dataStore) {
    return new LocalAuthDetailsDataSourceUsingDataStore(dataStore);
  }
}
