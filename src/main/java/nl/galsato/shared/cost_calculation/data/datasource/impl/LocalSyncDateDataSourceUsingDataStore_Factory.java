/*
 * Dagger factory for LocalSyncDateDataSourceUsingDataStore. get() fetches a Context from the
 * provider and hands it to newInstance, while create() wraps a provider for the generated graph.
 */
package nl.galsato.shared.cost_calculation.data.datasource.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalSyncDateDataSourceUsingDataStore_Factory implements Factory<LocalSyncDateDataSourceUsingDataStore> {
  private final Provider<Context> contextProvider;

  public LocalSyncDateDataSourceUsingDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalSyncDateDataSourceUsingDataStore get() {
    // Nothing is cached: each call asks the provider again and constructs a new data source.
    return newInstance(contextProvider.get());
  }

  public static LocalSyncDateDataSourceUsingDataStore_Factory create(
      Provider<Context> contextProvider) {
    return new LocalSyncDateDataSourceUsingDataStore_Factory(contextProvider);
  }

  public static LocalSyncDateDataSourceUsingDataStore newInstance(Context context) {
    return new LocalSyncDateDataSourceUsingDataStore(context);
  }
}
