/*
 * Supplies the charging-location DAO for injection. get() pulls the database from the stored
 * Provider and calls provideChargingLocationsDao. That method asks the module's INSTANCE for the
 * DAO and rejects null. create builds the factory without touching the database, so the database
 * is first requested on get().
 */
package nl.galsato.engieplus.data.smart_charging.persistence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.galsato.engieplus.data.smart_charging.persistence.dao.AbstractChargingLocationDao;

/**
 * Supplies AbstractChargingLocationDao through GALSATOPlusPersistenceModule, using the database from
 * the provider.
 */
public final class GALSATOPlusPersistenceModule_ProvideChargingLocationsDaoFactory implements Factory<AbstractChargingLocationDao> {
  /**
   * No database is opened at construction; the Provider is consulted only when get() runs.
   */
  private final Provider<GALSATOPlusDatabase> databaseProvider;

  public GALSATOPlusPersistenceModule_ProvideChargingLocationsDaoFactory(
      Provider<GALSATOPlusDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AbstractChargingLocationDao get() {
    // Every call repeats the database lookup and the module call, because no DAO is cached.
    return provideChargingLocationsDao(databaseProvider.get());
  }

  public static GALSATOPlusPersistenceModule_ProvideChargingLocationsDaoFactory create(
      Provider<GALSATOPlusDatabase> databaseProvider) {
    return new GALSATOPlusPersistenceModule_ProvideChargingLocationsDaoFactory(databaseProvider);
  }

  public static AbstractChargingLocationDao provideChargingLocationsDao(GALSATOPlusDatabase database) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException at
    // this point.
    return Preconditions.checkNotNullFromProvides(GALSATOPlusPersistenceModule.INSTANCE.provideChargingLocationsDao(database));
  }
}
