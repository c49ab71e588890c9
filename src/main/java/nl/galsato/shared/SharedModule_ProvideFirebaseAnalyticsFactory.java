/*
 * Dagger factory for FirebaseAnalytics: create stores the Context provider, each get pulls a
 * Context from it and calls SharedModule's provideFirebaseAnalytics, and checkNotNullFromProvides
 * throws if that returns null.
 */
package nl.galsato.shared;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final Provider<Context> contextProvider;

  public SharedModule_ProvideFirebaseAnalyticsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(contextProvider.get());
  }

  public static SharedModule_ProvideFirebaseAnalyticsFactory create(Provider<Context> contextProvider) {
    return new SharedModule_ProvideFirebaseAnalyticsFactory(contextProvider);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(Context context) {
    // The static form lets a caller that already holds a Context skip the provider and still get
    // the null check.
    return Preconditions.checkNotNullFromProvides(SharedModule.INSTANCE.provideFirebaseAnalytics(context));
  }
}
