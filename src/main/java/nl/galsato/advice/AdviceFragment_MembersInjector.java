/*
 * Fills the wasArticleRatedPositive and askPlayStoreReview fields of an AdviceFragment from two
 * providers. injectMembers pulls one value from each provider and hands it to the matching static
 * method, which writes the field directly.
 */
package nl.galsato.advice;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.galsato.advice.measures.ratings.use_case.WasArticleRatedPositive;
import nl.galsato.shared.reviews.use_case.AskPlayStoreReview;

public final class AdviceFragment_MembersInjector implements MembersInjector<AdviceFragment> {
  private final Provider<WasArticleRatedPositive> wasArticleRatedPositiveProvider;

  private final Provider<AskPlayStoreReview> askPlayStoreReviewProvider;

  public AdviceFragment_MembersInjector(
      Provider<WasArticleRatedPositive> wasArticleRatedPositiveProvider,
      Provider<AskPlayStoreReview> askPlayStoreReviewProvider) {
    this.wasArticleRatedPositiveProvider = wasArticleRatedPositiveProvider;
    this.askPlayStoreReviewProvider = askPlayStoreReviewProvider;
  }

  public static MembersInjector<AdviceFragment> create(
      Provider<WasArticleRatedPositive> wasArticleRatedPositiveProvider,
      Provider<AskPlayStoreReview> askPlayStoreReviewProvider) {
    return new AdviceFragment_MembersInjector(wasArticleRatedPositiveProvider, askPlayStoreReviewProvider);
  }

  @Override
  public void injectMembers(AdviceFragment instance) {
    // Each call fetches values from the providers again, so calling injectMembers twice may
    // replace both fields with different instances.
    injectWasArticleRatedPositive(instance, wasArticleRatedPositiveProvider.get());
    injectAskPlayStoreReview(instance, askPlayStoreReviewProvider.get());
  }

  public static void injectWasArticleRatedPositive(AdviceFragment instance,
      WasArticleRatedPositive wasArticleRatedPositive) {
    // The field is assigned directly from this class, so it cannot be private in AdviceFragment,
    // and renaming it there stops this class from compiling.
    instance.wasArticleRatedPositive = wasArticleRatedPositive;
  }

  public static void injectAskPlayStoreReview(AdviceFragment instance,
      AskPlayStoreReview askPlayStoreReview) {
    // Same direct write as above, so askPlayStoreReview must also stay visible within this
    // package.
    instance.askPlayStoreReview = askPlayStoreReview;
  }
}
