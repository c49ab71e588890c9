/*
 * Constructs DaoOutageRepository for injection. get fetches an AbstractOutageDAO from daoProvider
 * on every call and passes it to the constructor through newInstance, so each call yields a new
 * repository object.
 */
package nl.galsato.outages_data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.shared.persistance.dao.AbstractOutageDAO;

public final class DaoOutageRepository_Factory implements Factory<DaoOutageRepository> {
  private final Provider<AbstractOutageDAO> daoProvider;

  public DaoOutageRepository_Factory(Provider<AbstractOutageDAO> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public DaoOutageRepository get() {
    return newInstance(daoProvider.get());
  }

  public static DaoOutageRepository_Factory create(Provider<AbstractOutageDAO> daoProvider) {
    return new DaoOutageRepository_Factory(daoProvider);
  }

  /**
   * Builds the repository directly from a DAO already in hand, bypassing the provider.
   */
  public static DaoOutageRepository newInstance(AbstractOutageDAO dao) {
    return new DaoOutageRepository(dao);
  }
}
