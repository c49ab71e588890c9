/*
 * Supplies a ManualCheckRepo built from the application Context by calling TroubleShootProvider's
 * bindManualCheckRepo. Its metadata marks the binding as singleton-scoped and the context as the
 * application-qualified one.
 */
package nl.galsato.feedback.domain.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.galsato.feedback.domain.repository.ManualCheckRepo;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TroubleShootProvider_BindManualCheckRepoFactory implements Factory<ManualCheckRepo> {
  private final Provider<Context> contextProvider;

  public TroubleShootProvider_BindManualCheckRepoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ManualCheckRepo get() {
    // The context is resolved at each call and a new repo is built every time; this class caches
    // nothing.
    return bindManualCheckRepo(contextProvider.get());
  }

  public static TroubleShootProvider_BindManualCheckRepoFactory create(
      Provider<Context> contextProvider) {
    return new TroubleShootProvider_BindManualCheckRepoFactory(contextProvider);
  }

  public static ManualCheckRepo bindManualCheckRepo(Context context) {
    // checkNotNullFromProvides throws if the provider method returns null, so consumers never
    // receive a null repo.
    return Preconditions.checkNotNullFromProvides(TroubleShootProvider.INSTANCE.bindManualCheckRepo(context));
  }
}
