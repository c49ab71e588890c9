/*
 * Supplies RoomDatasource objects to Dagger. create stores a Provider of the DAO, and each get()
 * resolves that Provider and passes the DAO to newInstance, which calls the constructor.
 */
package nl.galsato.insight_data.repository.data_source;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.shared.persistance.dao.AbstractInsightItemDao;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RoomDatasource_Factory implements Factory<RoomDatasource> {
  private final Provider<AbstractInsightItemDao> daoProvider;

  public RoomDatasource_Factory(Provider<AbstractInsightItemDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public RoomDatasource get() {
    // The DAO is fetched here rather than when the factory is built, and a new RoomDatasource is
    // made on every call.
    return newInstance(daoProvider.get());
  }

  public static RoomDatasource_Factory create(Provider<AbstractInsightItemDao> daoProvider) {
    return new RoomDatasource_Factory(daoProvider);
  }

  public static RoomDatasource newInstance(AbstractInsightItemDao dao) {
    return new RoomDatasource(dao);
  }
}
