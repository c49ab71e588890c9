/*
 * Supplies a SyncStatusRepo by handing the application-qualified Context to TroubleShootProvider's
 * bindSyncStatusRepo. Its metadata marks the binding singleton-scoped, though the factory itself
 * builds a new repo on each get.
 */
package nl.galsato.feedback.domain.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.galsato.feedback.domain.repository.SyncStatusRepo;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TroubleShootProvider_BindSyncStatusRepoFactory implements Factory<SyncStatusRepo> {
  private final Provider<Context> contextProvider;

  public TroubleShootProvider_BindSyncStatusRepoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SyncStatusRepo get() {
    // The context is pulled from its provider on every call, then passed straight to the static
    // builder.
    return bindSyncStatusRepo(contextProvider.get());
  }

  public static TroubleShootProvider_BindSyncStatusRepoFactory create(
      Provider<Context> contextProvider) {
    return new TroubleShootProvider_BindSyncStatusRepoFactory(contextProvider);
  }

  public static SyncStatusRepo bindSyncStatusRepo(Context context) {
    // A null result from the provider method makes checkNotNullFromProvides throw here instead of
    // passing null on to consumers.
    return Preconditions.checkNotNullFromProvides(TroubleShootProvider.INSTANCE.bindSyncStatusRepo(context));
  }
}
