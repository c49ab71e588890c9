/*
 * Supplies MarkArticleRatedImpl objects by pulling a Context and a LogArticleRating from two
 * providers and passing both to the constructor through newInstance. Every get call asks both
 * providers afresh, context first and logger second, and nothing is cached here.
 */
package nl.galsato.advice.measures.ratings.use_case.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.advice.measures.ratings.use_case.LogArticleRating;

public final class MarkArticleRatedImpl_Factory implements Factory<MarkArticleRatedImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<LogArticleRating> logArticleRatingProvider;

  public MarkArticleRatedImpl_Factory(Provider<Context> contextProvider,
      Provider<LogArticleRating> logArticleRatingProvider) {
    this.contextProvider = contextProvider;
    this.logArticleRatingProvider = logArticleRatingProvider;
  }

  /**
   * newInstance is the only place that calls the constructor, so a change to
   * MarkArticleRatedImpl's parameters needs updating there and in the argument order used by get.
   */
  @Override
  public MarkArticleRatedImpl get() {
    return newInstance(contextProvider.get(), logArticleRatingProvider.get());
  }

  public static MarkArticleRatedImpl_Factory create(Provider<Context> contextProvider,
      Provider<LogArticleRating> logArticleRatingProvider) {
    return new MarkArticleRatedImpl_Factory(contextProvider, logArticleRatingProvider);
  }

  public static MarkArticleRatedImpl newInstance(Context context,
      LogArticleRating logArticleRating) {
    return new MarkArticleRatedImpl(context, logArticleRating);
  }
}
