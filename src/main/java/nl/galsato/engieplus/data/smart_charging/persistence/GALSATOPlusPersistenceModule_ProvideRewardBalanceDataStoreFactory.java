/*
 * Supplies the DataStore that holds LocalRewardBalance for injection. It takes an Android Context
 * from the held provider and hands it to
 * GALSATOPlusPersistenceModule.INSTANCE.provideRewardBalanceDataStore.
 */
package nl.galsato.engieplus.data.smart_charging.persistence;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.galsato.engieplus.data.smart_charging.model.proto.LocalRewardBalance;

public final class GALSATOPlusPersistenceModule_ProvideRewardBalanceDataStoreFactory implements Factory<DataStore<LocalRewardBalance>> {
  private final Provider<Context> contextProvider;

  public GALSATOPlusPersistenceModule_ProvideRewardBalanceDataStoreFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<LocalRewardBalance> get() {
    // Every get() resolves the Context and calls the module again, and no store is kept here.
    // Whether callers share one store depends on how the module or component scopes it.
    return provideRewardBalanceDataStore(contextProvider.get());
  }

  public static GALSATOPlusPersistenceModule_ProvideRewardBalanceDataStoreFactory create(
      Provider<Context> contextProvider) {
    return new GALSATOPlusPersistenceModule_ProvideRewardBalanceDataStoreFactory(contextProvider);
  }

  public static DataStore<LocalRewardBalance> provideRewardBalanceDataStore(Context context) {
    // A null store from the module is turned into a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(GALSATOPlusPersistenceModule.INSTANCE.provideRewardBalanceDataStore(context));
  }
}
