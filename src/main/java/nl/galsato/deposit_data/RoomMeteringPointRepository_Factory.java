/*
 * Creates a RoomMeteringPointRepository. get() resolves an AbstractMeteringPointDAO from the
 * injected provider and hands it to newInstance, which calls the constructor.
 */
package nl.galsato.deposit_data;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.shared.persistance.dao.AbstractMeteringPointDAO;

public final class RoomMeteringPointRepository_Factory implements Factory<RoomMeteringPointRepository> {
  private final Provider<AbstractMeteringPointDAO> meteringPointDaoProvider;

  public RoomMeteringPointRepository_Factory(
      Provider<AbstractMeteringPointDAO> meteringPointDaoProvider) {
    this.meteringPointDaoProvider = meteringPointDaoProvider;
  }

  @Override
  public RoomMeteringPointRepository get() {
    // A new repository is built on every call, and the DAO is fetched from the provider each time.
    return newInstance(meteringPointDaoProvider.get());
  }

  public static RoomMeteringPointRepository_Factory create(
      Provider<AbstractMeteringPointDAO> meteringPointDaoProvider) {
    return new RoomMeteringPointRepository_Factory(meteringPointDaoProvider);
  }

  public static RoomMeteringPointRepository newInstance(AbstractMeteringPointDAO meteringPointDao) {
    // Static so the repository can be built from an existing DAO without a Provider.
    return new RoomMeteringPointRepository(meteringPointDao);
  }
}
