/*
 * Creates SetLastPlayStoreReviewDateImpl objects by reading a Context from the injected provider
 * on each get() and passing it through newInstance to the constructor. The factory stores only the
 * provider, so every get() returns a new object.
 */
package nl.galsato.shared.reviews.use_case.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetLastPlayStoreReviewDateImpl_Factory implements Factory<SetLastPlayStoreReviewDateImpl> {
  private final Provider<Context> contextProvider;

  public SetLastPlayStoreReviewDateImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SetLastPlayStoreReviewDateImpl get() {
    return newInstance(contextProvider.get());
  }

  public static SetLastPlayStoreReviewDateImpl_Factory create(Provider<Context> contextProvider) {
    return new SetLastPlayStoreReviewDateImpl_Factory(contextProvider);
  }

  public static SetLastPlayStoreReviewDateImpl newInstance(Context context) {
    return new SetLastPlayStoreReviewDateImpl(context);
  }
}
