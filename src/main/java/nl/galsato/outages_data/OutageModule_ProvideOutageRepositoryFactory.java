/*
 * Supplies IOutageRepository through OutageModule's provider method. get resolves an
 * AbstractOutageDAO from the stored provider and passes it to provideOutageRepository. That method
 * delegates to the OutageModule singleton's provideOutageRepository.
 */
package nl.galsato.outages_data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.galsato.outages_data.repository.IOutageRepository;
import nl.galsato.shared.persistance.dao.AbstractOutageDAO;

public final class OutageModule_ProvideOutageRepositoryFactory implements Factory<IOutageRepository> {
  private final Provider<AbstractOutageDAO> outageDAOProvider;

  public OutageModule_ProvideOutageRepositoryFactory(
      Provider<AbstractOutageDAO> outageDAOProvider) {
    this.outageDAOProvider = outageDAOProvider;
  }

  @Override
  public IOutageRepository get() {
    return provideOutageRepository(outageDAOProvider.get());
  }

  public static OutageModule_ProvideOutageRepositoryFactory create(
      Provider<AbstractOutageDAO> outageDAOProvider) {
    return new OutageModule_ProvideOutageRepositoryFactory(outageDAOProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so a null repository fails
   * at this point instead of being injected into a use case such as GetOutageForScreenImpl.
   */
  public static IOutageRepository provideOutageRepository(AbstractOutageDAO outageDAO) {
    return Preconditions.checkNotNullFromProvides(OutageModule.INSTANCE.provideOutageRepository(outageDAO));
  }
}
