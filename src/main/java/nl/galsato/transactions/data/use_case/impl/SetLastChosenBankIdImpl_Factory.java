/*
 * Creates SetLastChosenBankIdImpl objects around a LocalPaymentSettingsDataSource typed to
 * LocalPaymentSettings. Unlike GetLastChosenBankIdImpl, which takes the DataStore directly, this
 * use case depends on the data source interface; get() resolves it from the stored provider and
 * newInstance passes it to the constructor.
 */
package nl.galsato.transactions.data.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.transactions.data.datasource.settings.LocalPaymentSettingsDataSource;
import nl.galsato.transactions.data.persistence.LocalPaymentSettings;

public final class SetLastChosenBankIdImpl_Factory implements Factory<SetLastChosenBankIdImpl> {
  /**
   * The type argument is part of Dagger's binding key, so the graph must bind exactly
   * LocalPaymentSettingsDataSource of LocalPaymentSettings for this provider to be satisfied.
   */
  private final Provider<LocalPaymentSettingsDataSource<LocalPaymentSettings>> localPaymentSettingsDataSourceProvider;

  public SetLastChosenBankIdImpl_Factory(
      Provider<LocalPaymentSettingsDataSource<LocalPaymentSettings>> localPaymentSettingsDataSourceProvider) {
    this.localPaymentSettingsDataSourceProvider = localPaymentSettingsDataSourceProvider;
  }

  @Override
  public SetLastChosenBankIdImpl get() {
    return newInstance(localPaymentSettingsDataSourceProvider.get());
  }

  public static SetLastChosenBankIdImpl_Factory create(
      Provider<LocalPaymentSettingsDataSource<LocalPaymentSettings>> localPaymentSettingsDataSourceProvider) {
    return new SetLastChosenBankIdImpl_Factory(localPaymentSettingsDataSourceProvider);
  }

  public static SetLastChosenBankIdImpl newInstance(
      LocalPaymentSettingsDataSource<LocalPaymentSettings> localPaymentSettingsDataSource) {
    return new SetLastChosenBankIdImpl(localPaymentSettingsDataSource);
  }
}
