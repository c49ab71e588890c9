/*
 * Supplies the charge-state DAO for injection. Each get() call fetches the database from the
 * stored Provider and hands it to provideChargeStateDao. That method asks the module's INSTANCE
 * for the DAO and fails on a null result. Nothing is cached here, and create just wraps the
 * Provider in a new factory.
 */
package nl.galsato.engieplus.data.smart_charging.persistence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.galsato.engieplus.data.smart_charging.persistence.dao.AbstractChargeStateDao;

/**
 * Supplies AbstractChargeStateDao through GALSATOPlusPersistenceModule, using the database from the
 * provider.
 */
public final class GALSATOPlusPersistenceModule_ProvideChargeStateDaoFactory implements Factory<AbstractChargeStateDao> {
  /**
   * The database is resolved lazily through this Provider, once per get() call.
   */
  private final Provider<GALSATOPlusDatabase> databaseProvider;

  public GALSATOPlusPersistenceModule_ProvideChargeStateDaoFactory(
      Provider<GALSATOPlusDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AbstractChargeStateDao get() {
    return provideChargeStateDao(databaseProvider.get());
  }

  public static GALSATOPlusPersistenceModule_ProvideChargeStateDaoFactory create(
      Provider<GALSATOPlusDatabase> databaseProvider) {
    return new GALSATOPlusPersistenceModule_ProvideChargeStateDaoFactory(databaseProvider);
  }

  public static AbstractChargeStateDao provideChargeStateDao(GALSATOPlusDatabase database) {
    // A null DAO from the module causes a NullPointerException here instead of being passed on to
    // callers.
    return Preconditions.checkNotNullFromProvides(GALSATOPlusPersistenceModule.INSTANCE.provideChargeStateDao(database));
  }
}
