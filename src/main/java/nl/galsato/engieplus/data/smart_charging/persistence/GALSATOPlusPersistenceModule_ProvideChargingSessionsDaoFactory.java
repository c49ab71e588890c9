/*
 * Supplies the charging-session DAO for injection. get() fetches the database from the stored
 * Provider and hands it to provideChargingSessionsDao. That method asks the module's INSTANCE for
 * the DAO and rejects null. create wraps a Provider without resolving it, so the database is
 * looked up only when get() runs.
 */
package nl.galsato.engieplus.data.smart_charging.persistence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.galsato.engieplus.data.smart_charging.persistence.dao.AbstractChargingSessionDao;

/**
 * Supplies AbstractChargingSessionDao through GALSATOPlusPersistenceModule, using the database from
 * the provider.
 */
public final class GALSATOPlusPersistenceModule_ProvideChargingSessionsDaoFactory implements Factory<AbstractChargingSessionDao> {
  /**
   * The database is looked up through this Provider on each get() call and never kept.
   */
  private final Provider<GALSATOPlusDatabase> databaseProvider;

  public GALSATOPlusPersistenceModule_ProvideChargingSessionsDaoFactory(
      Provider<GALSATOPlusDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AbstractChargingSessionDao get() {
    // Each call asks the module again, because this factory holds no DAO.
    return provideChargingSessionsDao(databaseProvider.get());
  }

  public static GALSATOPlusPersistenceModule_ProvideChargingSessionsDaoFactory create(
      Provider<GALSATOPlusDatabase> databaseProvider) {
    return new GALSATOPlusPersistenceModule_ProvideChargingSessionsDaoFactory(databaseProvider);
  }

  public static AbstractChargingSessionDao provideChargingSessionsDao(GALSATOPlusDatabase database) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of returning it.
    return Preconditions.checkNotNullFromProvides(GALSATOPlusPersistenceModule.INSTANCE.provideChargingSessionsDao(database));
  }
}
