/*
 * Supplies RemoteEnergySupplierListDataSourceUsingRemoteConfig objects, which take no
 * dependencies. A single shared factory instance serves every create call, while get builds a
 * fresh data source each time.
 */
package nl.galsato.login_data.datasource.impl;

import dagger.internal.Factory;

public final class RemoteEnergySupplierListDataSourceUsingRemoteConfig_Factory implements Factory<RemoteEnergySupplierListDataSourceUsingRemoteConfig> {
  @Override
  public RemoteEnergySupplierListDataSourceUsingRemoteConfig get() {
    return newInstance();
  }

  public static RemoteEnergySupplierListDataSourceUsingRemoteConfig_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoteEnergySupplierListDataSourceUsingRemoteConfig newInstance() {
    return new RemoteEnergySupplierListDataSourceUsingRemoteConfig();
  }

  /**
   * This holder class defers building the shared factory until create first reads INSTANCE, and
   * JVM class initialization runs that step once.
   */
  private static final class InstanceHolder {
    private static final RemoteEnergySupplierListDataSourceUsingRemoteConfig_Factory INSTANCE = new RemoteEnergySupplierListDataSourceUsingRemoteConfig_Factory();
  }
}
