/*
 * Supplies WasArticleRatedImpl objects from a Context provider and a DispatcherProvider provider.
 * get resolves both on every call and passes them to newInstance, which calls the constructor. The
 * public constructor and create are two equal ways to build the factory.
 */
package nl.galsato.advice.measures.ratings.use_case.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.shared.DispatcherProvider;

public final class WasArticleRatedImpl_Factory implements Factory<WasArticleRatedImpl> {
  private final Provider<Context> contextProvider;

  /**
   * Despite its name this field is a Provider of DispatcherProvider, not the dispatcher object
   * itself; get must call get() on it to obtain the value that the constructor needs.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  public WasArticleRatedImpl_Factory(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WasArticleRatedImpl get() {
    return newInstance(contextProvider.get(), dispatcherProvider.get());
  }

  public static WasArticleRatedImpl_Factory create(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new WasArticleRatedImpl_Factory(contextProvider, dispatcherProvider);
  }

  public static WasArticleRatedImpl newInstance(Context context,
      DispatcherProvider dispatcherProvider) {
    return new WasArticleRatedImpl(context, dispatcherProvider);
  }
}
