/*
 * Dagger factory that builds LocalTariffsDataSourceUsingRoom over the tariffs database. create()
 * stores a database provider, and get() pulls from it and passes the result to newInstance.
 */
package nl.galsato.shared.cost_calculation.data.datasource.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.shared.cost_calculation.data.database.TariffsDatabase;

public final class LocalTariffsDataSourceUsingRoom_Factory implements Factory<LocalTariffsDataSourceUsingRoom> {
  private final Provider<TariffsDatabase> roomDatabaseProvider;

  public LocalTariffsDataSourceUsingRoom_Factory(Provider<TariffsDatabase> roomDatabaseProvider) {
    this.roomDatabaseProvider = roomDatabaseProvider;
  }

  @Override
  public LocalTariffsDataSourceUsingRoom get() {
    // Each get() produces a separate data source object, although they may share one database if
    // the provider returns the same instance.
    return newInstance(roomDatabaseProvider.get());
  }

  public static LocalTariffsDataSourceUsingRoom_Factory create(
      Provider<TariffsDatabase> roomDatabaseProvider) {
    return new LocalTariffsDataSourceUsingRoom_Factory(roomDatabaseProvider);
  }

  public static LocalTariffsDataSourceUsingRoom newInstance(TariffsDatabase roomDatabase) {
    return new LocalTariffsDataSourceUsingRoom(roomDatabase);
  }
}
