/*
 * Supplies the vehicle DAO for injection. It takes a GALSATOPlusDatabase from the held provider
 * and passes it to GALSATOPlusPersistenceModule.INSTANCE.provideVehiclesDao.
 */
package nl.galsato.engieplus.data.smart_charging.persistence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.galsato.engieplus.data.smart_charging.persistence.dao.AbstractVehicleDao;

public final class GALSATOPlusPersistenceModule_ProvideVehiclesDaoFactory implements Factory<AbstractVehicleDao> {
  private final Provider<GALSATOPlusDatabase> databaseProvider;

  public GALSATOPlusPersistenceModule_ProvideVehiclesDaoFactory(
      Provider<GALSATOPlusDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AbstractVehicleDao get() {
    // Each call fetches the database from the provider and asks the module again, because no DAO
    // is stored in this class.
    return provideVehiclesDao(databaseProvider.get());
  }

  public static GALSATOPlusPersistenceModule_ProvideVehiclesDaoFactory create(
      Provider<GALSATOPlusDatabase> databaseProvider) {
    return new GALSATOPlusPersistenceModule_ProvideVehiclesDaoFactory(databaseProvider);
  }

  public static AbstractVehicleDao provideVehiclesDao(GALSATOPlusDatabase database) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null DAO is never handed out.
    return Preconditions.checkNotNullFromProvides(GALSATOPlusPersistenceModule.INSTANCE.provideVehiclesDao(database));
  }
}
