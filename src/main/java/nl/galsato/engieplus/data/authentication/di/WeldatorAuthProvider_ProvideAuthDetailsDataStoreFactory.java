/*
 * Provides the DataStore of stored authentication details. get() resolves an Android Context and
 * passes it to provideAuthDetailsDataStore(), which asks the WeldatorAuthProvider singleton for
 * the store and refuses a null result.
 */
package nl.galsato.engieplus.data.authentication.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.galsato.engieplus.data.authentication.model.WeldatorAuthenticationDetails;

/**
 * Supplies the DataStore holding the stored authentication details by delegating to the
 * WeldatorAuthProvider object.
 */
public final class WeldatorAuthProvider_ProvideAuthDetailsDataStoreFactory implements Factory<DataStore<WeldatorAuthenticationDetails>> {
  /**
   * The Context is resolved only when get() runs, not when the factory is created.
   */
  private final Provider<Context> contextProvider;

  public WeldatorAuthProvider_ProvideAuthDetailsDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<WeldatorAuthenticationDetails> get() {
    return provideAuthDetailsDataStore(contextProvider.get());
  }

  public static WeldatorAuthProvider_ProvideAuthDetailsDataStoreFactory create(
      Provider<Context> contextProvider) {
    return new WeldatorAuthProvider_ProvideAuthDetailsDataStoreFactory(contextProvider);
  }

  public static DataStore<WeldatorAuthenticationDetails> provideAuthDetailsDataStore(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null store.
    return Preconditions.checkNotNullFromProvides(WeldatorAuthProvider.INSTANCE.provideAuthDetailsDataStore(context));
  }
}
