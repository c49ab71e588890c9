/*
 * Builds LocalSolarInstallationDataSourceUsingRoom objects. get() takes an
 * AbstractSolarConfigurationDao from the held provider and hands it to newInstance, which runs the
 * constructor. create wraps a provider in a new factory, and newInstance serves callers that
 * already hold a DAO.
 */
package nl.galsato.engieplus.data.smart_charging.solar_installation.datasource.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.data.smart_charging.persistence.dao.AbstractSolarConfigurationDao;

public final class LocalSolarInstallationDataSourceUsingRoom_Factory implements Factory<LocalSolarInstallationDataSourceUsingRoom> {
  private final Provider<AbstractSolarConfigurationDao> solarConfigurationDaoProvider;

  public LocalSolarInstallationDataSourceUsingRoom_Factory(
      Provider<AbstractSolarConfigurationDao> solarConfigurationDaoProvider) {
    this.solarConfigurationDaoProvider = solarConfigurationDaoProvider;
  }

  @Override
  public LocalSolarInstallationDataSourceUsingRoom get() {
    // The DAO is fetched on each call, so whether data sources share one DAO depends on the
    // provider's binding.
    return newInstance(solarConfigurationDaoProvider.get());
  }

  public static LocalSolarInstallationDataSourceUsingRoom_Factory create(
      Provider<AbstractSolarConfigurationDao> solarConfigurationDaoProvider) {
    return new LocalSolarInstallationDataSourceUsingRoom_Factory(solarConfigurationDaoProvider);
  }

  public static LocalSolarInstallationDataSourceUsingRoom newInstance(
      AbstractSolarConfigurationDao solarConfigurationDao) {
    return new LocalSolarInstallationDataSourceUsingRoom(solarConfigurationDao);
  }
}
