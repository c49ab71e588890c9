/*
 * Provides Play Core's AppUpdateManager to Dagger. get resolves a Context from the stored provider
 * and passes it to the static provideAppUpdateManager, which calls the method of the same name on
 * the UpdateDataProvider singleton. Each get call repeats that whole path.
 */
package nl.galsato.update.data.di;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateDataProvider_ProvideAppUpdateManagerFactory implements Factory<AppUpdateManager> {
  private final Provider<Context> contextProvider;

  public UpdateDataProvider_ProvideAppUpdateManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppUpdateManager get() {
    return provideAppUpdateManager(contextProvider.get());
  }

  public static UpdateDataProvider_ProvideAppUpdateManagerFactory create(
      Provider<Context> contextProvider) {
    return new UpdateDataProvider_ProvideAppUpdateManagerFactory(contextProvider);
  }

  public static AppUpdateManager provideAppUpdateManager(Context context) {
    // checkNotNullFromProvides turns a null result from the module into an immediate exception
    // instead of handing null to callers.
    return Preconditions.checkNotNullFromProvides(UpdateDataProvider.INSTANCE.provideAppUpdateManager(context));
  }
}
