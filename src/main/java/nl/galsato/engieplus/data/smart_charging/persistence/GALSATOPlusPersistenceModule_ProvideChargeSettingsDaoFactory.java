/*
 * Supplies the charge-settings DAO for injection. get() fetches the database from the stored
 * Provider and passes it to the static provideChargeSettingsDao. That method asks the module's
 * shared INSTANCE for the DAO and rejects a null result. create only stores the Provider, so the
 * database is first requested when get() runs.
 */
package nl.galsato.engieplus.data.smart_charging.persistence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.galsato.engieplus.data.smart_charging.persistence.dao.AbstractChargeSettingsDao;

/**
 * Supplies AbstractChargeSettingsDao by asking GALSATOPlusPersistenceModule to derive it from the
 * database.
 */
public final class GALSATOPlusPersistenceModule_ProvideChargeSettingsDaoFactory implements Factory<AbstractChargeSettingsDao> {
  /**
   * The database is fetched through this Provider on every get() call and is never cached here.
   */
  private final Provider<GALSATOPlusDatabase> databaseProvider;

  public GALSATOPlusPersistenceModule_ProvideChargeSettingsDaoFactory(
      Provider<GALSATOPlusDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AbstractChargeSettingsDao get() {
    // A DAO is requested each time. Whether calls share one database depends on how the Provider
    // is scoped.
    return provideChargeSettingsDao(databaseProvider.get());
  }

  public static GALSATOPlusPersistenceModule_ProvideChargeSettingsDaoFactory create(
      Provider<GALSATOPlusDatabase> databaseProvider) {
    return new GALSATOPlusPersistenceModule_ProvideChargeSettingsDaoFactory(databaseProvider);
  }

  public static AbstractChargeSettingsDao provideChargeSettingsDao(GALSATOPlusDatabase database) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null DAO.
    return Preconditions.checkNotNullFromProvides(GALSATOPlusPersistenceModule.INSTANCE.provideChargeSettingsDao(database));
  }
}
