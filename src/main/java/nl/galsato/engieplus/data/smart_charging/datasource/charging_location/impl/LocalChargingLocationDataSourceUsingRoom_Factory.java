/*
 * Supplies LocalChargingLocationDataSourceUsingRoom to Dagger using an AbstractChargingLocationDao
 * taken from the stored provider. Control goes from the provider through get() to newInstance, and
 * create() offers a static way to build the factory.
 */
package nl.galsato.engieplus.data.smart_charging.datasource.charging_location.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.data.smart_charging.persistence.dao.AbstractChargingLocationDao;

public final class LocalChargingLocationDataSourceUsingRoom_Factory implements Factory<LocalChargingLocationDataSourceUsingRoom> {
  private final Provider<AbstractChargingLocationDao> chargingLocationDaoProvider;

  public LocalChargingLocationDataSourceUsingRoom_Factory(
      Provider<AbstractChargingLocationDao> chargingLocationDaoProvider) {
    this.chargingLocationDaoProvider = chargingLocationDaoProvider;
  }

  @Override
  public LocalChargingLocationDataSourceUsingRoom get() {
    // The DAO is requested on every call and newInstance always uses new, so repeated get() calls
    // yield separate data source objects that may share one DAO.
    return newInstance(chargingLocationDaoProvider.get());
  }

  public static LocalChargingLocationDataSourceUsingRoom_Factory create(
      Provider<AbstractChargingLocationDao> chargingLocationDaoProvider) {
    return new LocalChargingLocationDataSourceUsingRoom_Factory(chargingLocationDaoProvider);
  }

  public static LocalChargingLocationDataSourceUsingRoom newInstance(
      AbstractChargingLocationDao chargingLocationDao) {
    return new LocalChargingLocationDataSourceUsingRoom(chargingLocationDao);
  }
}
