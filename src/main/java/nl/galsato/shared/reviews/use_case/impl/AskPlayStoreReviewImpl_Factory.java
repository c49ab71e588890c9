/*
 * Builds AskPlayStoreReviewImpl objects from three providers: a ReviewManager, a
 * CanAskPlayStoreReview check and a SetLastPlayStoreReviewDate writer. get() pulls one value from
 * each provider and passes them, in constructor order, to newInstance, which calls the constructor
 * directly. The factory keeps only the providers, so each get() builds a new object and any
 * sharing of the dependencies depends on the providers themselves.
 */
package nl.galsato.shared.reviews.use_case.impl;

import com.google.android.play.core.review.ReviewManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.shared.reviews.use_case.CanAskPlayStoreReview;
import nl.galsato.shared.reviews.use_case.SetLastPlayStoreReviewDate;

public final class AskPlayStoreReviewImpl_Factory implements Factory<AskPlayStoreReviewImpl> {
  private final Provider<ReviewManager> reviewManagerProvider;

  private final Provider<CanAskPlayStoreReview> canAskPlayStoreReviewProvider;

  private final Provider<SetLastPlayStoreReviewDate> setLastPlayStoreReviewDateProvider;

  public AskPlayStoreReviewImpl_Factory(
      Provider<ReviewManager> reviewManagerProvider,
      Provider<CanAskPlayStoreReview> canAskPlayStoreReviewProvider,
      Provider<SetLastPlayStoreReviewDate> setLastPlayStoreReviewDateProvider) {
    this.reviewManagerProvider = reviewManagerProvider;
    this.canAskPlayStoreReviewProvider = canAskPlayStoreReviewProvider;
    this.setLastPlayStoreReviewDateProvider = setLastPlayStoreReviewDateProvider;
  }

  @Override
  public AskPlayStoreReviewImpl get() {
    // Each provider is queried on every call, so the dependencies are resolved afresh each time
    // rather than captured when the factory is created.
    return newInstance(reviewManagerProvider.get(), canAskPlayStoreReviewProvider.get(), setLastPlayStoreReviewDateProvider.get());
  }

  public static AskPlayStoreReviewImpl_Factory create(
      Provider<ReviewManager> reviewManagerProvider,
      Provider<CanAskPlayStoreReview> canAskPlayStoreReviewProvider,
      Provider<SetLastPlayStoreReviewDate> setLastPlayStoreReviewDateProvider) {
    return new AskPlayStoreReviewImpl_Factory(reviewManagerProvider, canAskPlayStoreReviewProvider, setLastPlayStoreReviewDateProvider);
  }

  /**
   * Lets code that already holds the three dependencies build the use case without going through
   * providers.
   */
  public static AskPlayStoreReviewImpl newInstance(ReviewManager reviewManager,
      CanAskPlayStoreReview canAskPlayStoreReview,
      SetLastPlayStoreReviewDate setLastPlayStoreReviewDate) {
    return new AskPlayStoreReviewImpl(reviewManager, canAskPlayStoreReview, setLastPlayStoreReviewDate);
  }
}
