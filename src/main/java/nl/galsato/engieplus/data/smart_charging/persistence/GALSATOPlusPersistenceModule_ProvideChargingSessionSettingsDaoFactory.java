/*
 * Supplies the charging-session-setting DAO for injection. get() obtains the database from the
 * stored Provider and passes it to provideChargingSessionSettingsDao. That method asks the
 * module's shared INSTANCE for the DAO and throws if the module returns null. create just stores
 * the Provider, so no database is requested until the first get().
 */
package nl.galsato.engieplus.data.smart_charging.persistence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.galsato.engieplus.data.smart_charging.persistence.dao.AbstractChargingSessionSettingDao;

/**
 * Supplies AbstractChargingSessionSettingDao through GALSATOPlusPersistenceModule, using the
 * database from the provider.
 */
public final class GALSATOPlusPersistenceModule_ProvideChargingSessionSettingsDaoFactory implements Factory<AbstractChargingSessionSettingDao> {
  /**
   * This Provider is asked for the database on each get() call; its scope decides whether the same
   * database comes back each time.
   */
  private final Provider<GALSATOPlusDatabase> databaseProvider;

  public GALSATOPlusPersistenceModule_ProvideChargingSessionSettingsDaoFactory(
      Provider<GALSATOPlusDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AbstractChargingSessionSettingDao get() {
    // No DAO is cached here, so each call goes through the module again.
    return provideChargingSessionSettingsDao(databaseProvider.get());
  }

  public static GALSATOPlusPersistenceModule_ProvideChargingSessionSettingsDaoFactory create(
      Provider<GALSATOPlusDatabase> databaseProvider) {
    return new GALSATOPlusPersistenceModule_ProvideChargingSessionSettingsDaoFactory(databaseProvider);
  }

  public static AbstractChargingSessionSettingDao provideChargingSessionSettingsDao(
      GALSATOPlusDatabase database) {
    // A null DAO from the module becomes a NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(GALSATOPlusPersistenceModule.INSTANCE.provideChargingSessionSettingsDao(database));
  }
}
