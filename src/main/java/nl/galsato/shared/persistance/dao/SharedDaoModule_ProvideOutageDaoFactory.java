/*
 * Supplies an AbstractOutageDAO for Dagger by calling SharedDaoModule.provideOutageDao with a
 * GlobalDatabase taken from its provider.
 */
package nl.galsato.shared.persistance.dao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.galsato.shared.persistance.GlobalDatabase;

public final class SharedDaoModule_ProvideOutageDaoFactory implements Factory<AbstractOutageDAO> {
  private final SharedDaoModule module;

  private final Provider<GlobalDatabase> globalDatabaseProvider;

  public SharedDaoModule_ProvideOutageDaoFactory(SharedDaoModule module, Provider<GlobalDatabase> globalDatabaseProvider) {
    this.module = module;
    this.globalDatabaseProvider = globalDatabaseProvider;
  }

  @Override
  public AbstractOutageDAO get() {
    // Each call reads the provider again and asks the module again, so this factory itself keeps
    // no DAO between calls.
    return provideOutageDao(module, globalDatabaseProvider.get());
  }

  /**
   * Called by generated component code in place of the constructor.
   */
  public static SharedDaoModule_ProvideOutageDaoFactory create(SharedDaoModule module, Provider<GlobalDatabase> globalDatabaseProvider) {
    return new SharedDaoModule_ProvideOutageDaoFactory(module, globalDatabaseProvider);
  }

  public static AbstractOutageDAO provideOutageDao(SharedDaoModule instance, GlobalDatabase globalDatabase) {
    // If the module method returns null, this throws here instead of passing null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideOutageDao(globalDatabase));
  }
}
