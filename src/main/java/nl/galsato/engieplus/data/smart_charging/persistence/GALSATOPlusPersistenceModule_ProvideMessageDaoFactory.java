/*
 * Supplies the message DAO for injection. get() fetches the database from the stored Provider and
 * passes it to provideMessageDao. That method asks the module's INSTANCE for the DAO and throws if
 * it gets null. create stores the Provider without resolving it, so the database is first
 * requested when get() runs.
 */
package nl.galsato.engieplus.data.smart_charging.persistence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.galsato.engieplus.data.smart_charging.persistence.dao.AbstractMessageDao;

/**
 * Supplies AbstractMessageDao through GALSATOPlusPersistenceModule, using the database from the
 * provider.
 */
public final class GALSATOPlusPersistenceModule_ProvideMessageDaoFactory implements Factory<AbstractMessageDao> {
  /**
   * The database is obtained through this Provider on each get() call and is not cached.
   */
  private final Provider<GALSATOPlusDatabase> databaseProvider;

  public GALSATOPlusPersistenceModule_ProvideMessageDaoFactory(
      Provider<GALSATOPlusDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AbstractMessageDao get() {
    // A new request reaches the module on every call, because no DAO is stored in this factory.
    return provideMessageDao(databaseProvider.get());
  }

  public static GALSATOPlusPersistenceModule_ProvideMessageDaoFactory create(
      Provider<GALSATOPlusDatabase> databaseProvider) {
    return new GALSATOPlusPersistenceModule_ProvideMessageDaoFactory(databaseProvider);
  }

  public static AbstractMessageDao provideMessageDao(GALSATOPlusDatabase database) {
    // checkNotNullFromProvides makes a null result from the module fail here with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(GALSATOPlusPersistenceModule.INSTANCE.provideMessageDao(database));
  }
}
