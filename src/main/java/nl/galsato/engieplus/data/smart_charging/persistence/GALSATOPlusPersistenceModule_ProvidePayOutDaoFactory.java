/*
 * Supplies the pay-out DAO for injection. It takes a GALSATOPlusDatabase from the held provider
 * and passes it to GALSATOPlusPersistenceModule.INSTANCE.providePayOutDao.
 */
package nl.galsato.engieplus.data.smart_charging.persistence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.galsato.engieplus.data.smart_charging.persistence.dao.AbstractPayOutDao;

public final class GALSATOPlusPersistenceModule_ProvidePayOutDaoFactory implements Factory<AbstractPayOutDao> {
  private final Provider<GALSATOPlusDatabase> databaseProvider;

  public GALSATOPlusPersistenceModule_ProvidePayOutDaoFactory(
      Provider<GALSATOPlusDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AbstractPayOutDao get() {
    // Each call resolves the database through the provider again and asks the module again,
    // because nothing is cached in this class.
    return providePayOutDao(databaseProvider.get());
  }

  public static GALSATOPlusPersistenceModule_ProvidePayOutDaoFactory create(
      Provider<GALSATOPlusDatabase> databaseProvider) {
    return new GALSATOPlusPersistenceModule_ProvidePayOutDaoFactory(databaseProvider);
  }

  public static AbstractPayOutDao providePayOutDao(GALSATOPlusDatabase database) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // DAO never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(GALSATOPlusPersistenceModule.INSTANCE.providePayOutDao(database));
  }
}
