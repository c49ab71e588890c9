/*
 * Builds a PrepareAccountDatabase for Dagger from a GenerateDatabaseName and a
 * SetDatabaseNameFactory. The two providers are stored at construction and read only inside get().
 * get() passes their current values through the static providePrepareAccountDatabase() to
 * SharedModule.INSTANCE, and a null result from the module throws a NullPointerException.
 */
package nl.galsato.shared;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.galsato.shared.persistance.use_case.GenerateDatabaseName;
import nl.galsato.shared.persistance.use_case.PrepareAccountDatabase;
import nl.galsato.shared.repositories.factory.SetDatabaseNameFactory;

public final class SharedModule_ProvidePrepareAccountDatabaseFactory implements Factory<PrepareAccountDatabase> {
  private final Provider<GenerateDatabaseName> generateDatabaseNameProvider;

  private final Provider<SetDatabaseNameFactory> setDatabaseNameFactoryProvider;

  public SharedModule_ProvidePrepareAccountDatabaseFactory(
      Provider<GenerateDatabaseName> generateDatabaseNameProvider,
      Provider<SetDatabaseNameFactory> setDatabaseNameFactoryProvider) {
    this.generateDatabaseNameProvider = generateDatabaseNameProvider;
    this.setDatabaseNameFactoryProvider = setDatabaseNameFactoryProvider;
  }

  @Override
  public PrepareAccountDatabase get() {
    // Both providers are queried on every get(), generator first, and the module is called again
    // each time; nothing in this class caches the result.
    return providePrepareAccountDatabase(generateDatabaseNameProvider.get(), setDatabaseNameFactoryProvider.get());
  }

  public static SharedModule_ProvidePrepareAccountDatabaseFactory create(
      Provider<GenerateDatabaseName> generateDatabaseNameProvider,
      Provider<SetDatabaseNameFactory> setDatabaseNameFactoryProvider) {
    // Unlike the factories that take no inputs, this one is created anew on each create() call
    // because it must hold the caller's two providers.
    return new SharedModule_ProvidePrepareAccountDatabaseFactory(generateDatabaseNameProvider, setDatabaseNameFactoryProvider);
  }

  /**
   * Static entry point for callers that already hold both dependencies, so no providers are
   * needed.
   */
  public static PrepareAccountDatabase providePrepareAccountDatabase(
      GenerateDatabaseName generateDatabaseName, SetDatabaseNameFactory setDatabaseNameFactory) {
    return Preconditions.checkNotNullFromProvides(SharedModule.INSTANCE.providePrepareAccountDatabase(generateDatabaseName, setDatabaseNameFactory));
  }
}
