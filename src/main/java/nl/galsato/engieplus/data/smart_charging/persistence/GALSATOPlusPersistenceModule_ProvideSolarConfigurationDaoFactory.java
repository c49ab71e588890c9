/*
 * Supplies the solar-configuration DAO for injection. It takes a GALSATOPlusDatabase from the held
 * provider and passes it to GALSATOPlusPersistenceModule.INSTANCE.provideSolarConfigurationDao.
 */
package nl.galsato.engieplus.data.smart_charging.persistence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.galsato.engieplus.data.smart_charging.persistence.dao.AbstractSolarConfigurationDao;

public final class GALSATOPlusPersistenceModule_ProvideSolarConfigurationDaoFactory implements Factory<AbstractSolarConfigurationDao> {
  private final Provider<GALSATOPlusDatabase> databaseProvider;

  public GALSATOPlusPersistenceModule_ProvideSolarConfigurationDaoFactory(
      Provider<GALSATOPlusDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AbstractSolarConfigurationDao get() {
    // The database is looked up through the provider on every call. Any reuse of a single DAO
    // instance comes from the module or component scope, not from this class.
    return provideSolarConfigurationDao(databaseProvider.get());
  }

  public static GALSATOPlusPersistenceModule_ProvideSolarConfigurationDaoFactory create(
      Provider<GALSATOPlusDatabase> databaseProvider) {
    return new GALSATOPlusPersistenceModule_ProvideSolarConfigurationDaoFactory(databaseProvider);
  }

  public static AbstractSolarConfigurationDao provideSolarConfigurationDao(GALSATOPlusDatabase database) {
    // A null DAO from the module is rejected here with a NullPointerException, so injection fails
    // instead of receiving null.
    return Preconditions.checkNotNullFromProvides(GALSATOPlusPersistenceModule.INSTANCE.provideSolarConfigurationDao(database));
  }
}
