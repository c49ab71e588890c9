/*
 * Dagger factory for GenerateDatabaseName with no inputs. Each get() calls the module's provider
 * method again.
 */
package nl.galsato.shared.persistance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.galsato.shared.persistance.use_case.GenerateDatabaseName;

public final class PersistenceModule_ProvideGenerateDatabaseNameFactory implements Factory<GenerateDatabaseName> {
  @Override
  public GenerateDatabaseName get() {
    return provideGenerateDatabaseName();
  }

  public static PersistenceModule_ProvideGenerateDatabaseNameFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GenerateDatabaseName provideGenerateDatabaseName() {
    return Preconditions.checkNotNullFromProvides(PersistenceModule.INSTANCE.provideGenerateDatabaseName());
  }

  /**
   * The holder class delays creating the single factory until create() first touches it. The JVM
   * initialises the holder once, so all callers share one factory.
   */
  private static final class InstanceHolder {
    private static final PersistenceModule_ProvideGenerateDatabaseNameFactory INSTANCE = new PersistenceModule_ProvideGenerateDatabaseNameFactory();
  }
}
