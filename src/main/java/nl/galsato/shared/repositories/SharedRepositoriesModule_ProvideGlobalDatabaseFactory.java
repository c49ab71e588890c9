/*
 * Supplies the GlobalDatabase by calling SharedRepositoriesModule.provideGlobalDatabase with a
 * Context taken from a provider. get() resolves the Context and then goes through the static
 * helper, which checks the module's result.
 */
package nl.galsato.shared.repositories;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.galsato.shared.persistance.GlobalDatabase;

public final class SharedRepositoriesModule_ProvideGlobalDatabaseFactory implements Factory<GlobalDatabase> {
  private final SharedRepositoriesModule module;

  private final Provider<Context> contextProvider;

  public SharedRepositoriesModule_ProvideGlobalDatabaseFactory(SharedRepositoriesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GlobalDatabase get() {
    return provideGlobalDatabase(module, contextProvider.get());
  }

  public static SharedRepositoriesModule_ProvideGlobalDatabaseFactory create(
      SharedRepositoriesModule module, Provider<Context> contextProvider) {
    return new SharedRepositoriesModule_ProvideGlobalDatabaseFactory(module, contextProvider);
  }

  public static GlobalDatabase provideGlobalDatabase(SharedRepositoriesModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null GlobalDatabase never reaches consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideGlobalDatabase(context));
  }
}
