/*
 * Supplies LocalChargeStateDataSourceUsingRoom to Dagger, built around an AbstractChargeStateDao
 * read from the stored provider. get() resolves the DAO and passes it to newInstance, which get()
 * uses to reach the constructor, while create() builds the factory itself from the provider.
 */
package nl.galsato.engieplus.data.smart_charging.datasource.charge_state.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.data.smart_charging.persistence.dao.AbstractChargeStateDao;

public final class LocalChargeStateDataSourceUsingRoom_Factory implements Factory<LocalChargeStateDataSourceUsingRoom> {
  private final Provider<AbstractChargeStateDao> daoProvider;

  public LocalChargeStateDataSourceUsingRoom_Factory(Provider<AbstractChargeStateDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public LocalChargeStateDataSourceUsingRoom get() {
    return newInstance(daoProvider.get());
  }

  public static LocalChargeStateDataSourceUsingRoom_Factory create(
      Provider<AbstractChargeStateDao> daoProvider) {
    return new LocalChargeStateDataSourceUsingRoom_Factory(daoProvider);
  }

  public static LocalChargeStateDataSourceUsingRoom newInstance(AbstractChargeStateDao dao) {
    return new LocalChargeStateDataSourceUsingRoom(dao);
  }
}
