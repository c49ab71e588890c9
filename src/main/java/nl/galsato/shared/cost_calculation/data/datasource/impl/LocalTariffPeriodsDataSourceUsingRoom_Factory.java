/*
 * Dagger factory that wraps the tariffs database in a LocalTariffPeriodsDataSourceUsingRoom. get()
 * resolves the database through the stored provider and delegates to the static newInstance.
 * Generated components can call newInstance directly when they already hold a database.
 */
package nl.galsato.shared.cost_calculation.data.datasource.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.shared.cost_calculation.data.database.TariffsDatabase;

public final class LocalTariffPeriodsDataSourceUsingRoom_Factory implements Factory<LocalTariffPeriodsDataSourceUsingRoom> {
  private final Provider<TariffsDatabase> roomDatabaseProvider;

  public LocalTariffPeriodsDataSourceUsingRoom_Factory(
      Provider<TariffsDatabase> roomDatabaseProvider) {
    this.roomDatabaseProvider = roomDatabaseProvider;
  }

  @Override
  public LocalTariffPeriodsDataSourceUsingRoom get() {
    // The provider is consulted on every call, and each call returns a newly constructed data
    // source; any sharing must come from how the provider itself is scoped.
    return newInstance(roomDatabaseProvider.get());
  }

  public static LocalTariffPeriodsDataSourceUsingRoom_Factory create(
      Provider<TariffsDatabase> roomDatabaseProvider) {
    return new LocalTariffPeriodsDataSourceUsingRoom_Factory(roomDatabaseProvider);
  }

  public static LocalTariffPeriodsDataSourceUsingRoom newInstance(
      TariffsDatabase roomDatabase) {
    return new LocalTariffPeriodsDataSourceUsingRoom(roomDatabase);
  }
}
