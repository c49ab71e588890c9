/*
 * Builds GetLastChosenBankIdImpl instances that take the LocalPaymentSettings DataStore itself as
 * their dependency, the same DataStore type that LocalPaymentSettingsDataSourceUsingDataStore
 * receives. get() resolves the DataStore from the stored provider when called and passes it to
 * newInstance, which calls the constructor.
 */
package nl.galsato.transactions.data.use_case.impl;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.transactions.data.persistence.LocalPaymentSettings;

public final class GetLastChosenBankIdImpl_Factory implements Factory<GetLastChosenBankIdImpl> {
  private final Provider<DataStore<LocalPaymentSettings>> dataStoreProvider;

  public GetLastChosenBankIdImpl_Factory(
      Provider<DataStore<LocalPaymentSettings>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public GetLastChosenBankIdImpl get() {
    // The DataStore is looked up on each call, and each call yields a new use case object.
    return newInstance(dataStoreProvider.get());
  }

  public static GetLastChosenBankIdImpl_Factory create(
      Provider<DataStore<LocalPaymentSettings>> dataStoreProvider) {
    return new GetLastChosenBankIdImpl_Factory(dataStoreProvider);
  }

  public static GetLastChosenBankIdImpl newInstance(DataStore<LocalPaymentSettings> dataStore) {
    return new GetLastChosenBankIdImpl(dataStore);
  }
}
