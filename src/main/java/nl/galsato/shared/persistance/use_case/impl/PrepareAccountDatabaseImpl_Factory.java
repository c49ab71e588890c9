/*
 * Dagger factory for PrepareAccountDatabaseImpl, wiring in a GenerateDatabaseName and a
 * SetDatabaseNameFactory. Both are kept as providers from construction and resolved anew in get(),
 * so each returned instance receives whatever those providers yield at that moment. create() wraps
 * providers, while newInstance() takes dependencies that are already resolved.
 */
package nl.galsato.shared.persistance.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.shared.persistance.use_case.GenerateDatabaseName;
import nl.galsato.shared.repositories.factory.SetDatabaseNameFactory;

public final class PrepareAccountDatabaseImpl_Factory implements Factory<PrepareAccountDatabaseImpl> {
  private final Provider<GenerateDatabaseName> generateDatabaseNameProvider;

  private final Provider<SetDatabaseNameFactory> setDatabaseNameFactoryProvider;

  public PrepareAccountDatabaseImpl_Factory(
      Provider<GenerateDatabaseName> generateDatabaseNameProvider,
      Provider<SetDatabaseNameFactory> setDatabaseNameFactoryProvider) {
    this.generateDatabaseNameProvider = generateDatabaseNameProvider;
    this.setDatabaseNameFactoryProvider = setDatabaseNameFactoryProvider;
  }

  @Override
  public PrepareAccountDatabaseImpl get() {
    // Dependencies are resolved left to right, the name generator first and the setter factory
    // second, matching the constructor's parameter order.
    return newInstance(generateDatabaseNameProvider.get(), setDatabaseNameFactoryProvider.get());
  }

  public static PrepareAccountDatabaseImpl_Factory create(
      Provider<GenerateDatabaseName> generateDatabaseNameProvider,
      Provider<SetDatabaseNameFactory> setDatabaseNameFactoryProvider) {
    return new PrepareAccountDatabaseImpl_Factory(generateDatabaseNameProvider, setDatabaseNameFactoryProvider);
  }

  public static PrepareAccountDatabaseImpl newInstance(GenerateDatabaseName generateDatabaseName,
      SetDatabaseNameFactory setDatabaseNameFactory) {
    return new PrepareAccountDatabaseImpl(generateDatabaseName, setDatabaseNameFactory);
  }
}
