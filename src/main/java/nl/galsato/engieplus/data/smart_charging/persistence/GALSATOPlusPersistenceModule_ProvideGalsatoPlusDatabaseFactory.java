/*
 * Supplies the database for injection. get() fetches a Context from the stored Provider and passes
 * it to provideGalsatoPlusDatabase. That method asks the module's INSTANCE to build or return the
 * database and rejects a null result. The DAO factories in this package depend on the database
 * this produces.
 */
package nl.galsato.engieplus.data.smart_charging.persistence;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GALSATOPlusDatabase by passing the Context from the provider to
 * GALSATOPlusPersistenceModule.
 */
public final class GALSATOPlusPersistenceModule_ProvideGalsatoPlusDatabaseFactory implements Factory<GALSATOPlusDatabase> {
  /**
   * The Context is fetched lazily through this Provider, only when get() runs.
   */
  private final Provider<Context> contextProvider;

  public GALSATOPlusPersistenceModule_ProvideGalsatoPlusDatabaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GALSATOPlusDatabase get() {
    // Each call goes through the module again. Whether one database is shared depends on the
    // module or on the injection scope.
    return provideGalsatoPlusDatabase(contextProvider.get());
  }

  public static GALSATOPlusPersistenceModule_ProvideGalsatoPlusDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new GALSATOPlusPersistenceModule_ProvideGalsatoPlusDatabaseFactory(contextProvider);
  }

  public static GALSATOPlusDatabase provideGalsatoPlusDatabase(Context context) {
    // A null database from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(GALSATOPlusPersistenceModule.INSTANCE.provideGalsatoPlusDatabase(context));
  }
}
