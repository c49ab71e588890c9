/*
 * Supplies the Play Core ReviewManager by taking a Context from the given provider on each get()
 * and passing it to ReviewsModule.INSTANCE.provideReviewManager. Nothing is cached in this
 * factory, so the module method runs once per get().
 */
package nl.galsato.shared.reviews;

import android.content.Context;

import com.google.android.play.core.review.ReviewManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReviewsModule_ProvideReviewManagerFactory implements Factory<ReviewManager> {
  private final Provider<Context> contextProvider;

  public ReviewsModule_ProvideReviewManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReviewManager get() {
    return provideReviewManager(contextProvider.get());
  }

  public static ReviewsModule_ProvideReviewManagerFactory create(Provider<Context> contextProvider) {
    return new ReviewsModule_ProvideReviewManagerFactory(contextProvider);
  }

  public static ReviewManager provideReviewManager(Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so a null ReviewManager
    // is never handed on to dependents.
    return Preconditions.checkNotNullFromProvides(ReviewsModule.INSTANCE.provideReviewManager(context));
  }
}
