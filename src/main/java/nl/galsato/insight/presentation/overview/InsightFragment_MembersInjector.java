/*
 * Sets three fields on an InsightFragment that already exists, instead of passing the values to a
 * constructor. injectMembers pulls one value from each stored provider and writes it through the
 * matching static inject method. Those static methods are public, so a component can also assign a
 * single field on its own.
 */
package nl.galsato.insight.presentation.overview;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.galsato.advice.measures.ratings.use_case.WasArticleRatedPositive;
import nl.galsato.contract_extension.IContractExtensionRepo;
import nl.galsato.shared.reviews.use_case.AskPlayStoreReview;

public final class InsightFragment_MembersInjector implements MembersInjector<InsightFragment> {
  private final Provider<IContractExtensionRepo> contractExtensionRepoProvider;

  private final Provider<WasArticleRatedPositive> wasArticleRatedPositiveProvider;

  private final Provider<AskPlayStoreReview> askPlayStoreReviewProvider;

  public InsightFragment_MembersInjector(
      Provider<IContractExtensionRepo> contractExtensionRepoProvider,
      Provider<WasArticleRatedPositive> wasArticleRatedPositiveProvider,
      Provider<AskPlayStoreReview> askPlayStoreReviewProvider) {
    this.contractExtensionRepoProvider = contractExtensionRepoProvider;
    this.wasArticleRatedPositiveProvider = wasArticleRatedPositiveProvider;
    this.askPlayStoreReviewProvider = askPlayStoreReviewProvider;
  }

  public static MembersInjector<InsightFragment> create(
      Provider<IContractExtensionRepo> contractExtensionRepoProvider,
      Provider<WasArticleRatedPositive> wasArticleRatedPositiveProvider,
      Provider<AskPlayStoreReview> askPlayStoreReviewProvider) {
    return new InsightFragment_MembersInjector(contractExtensionRepoProvider, wasArticleRatedPositiveProvider, askPlayStoreReviewProvider);
  }

  @Override
  public void injectMembers(InsightFragment instance) {
    // Fields are filled in this order: contract extension repo, article rating check, review
    // prompt. The providers are asked again on each call, so injecting the same fragment twice
    // replaces all three values.
    injectContractExtensionRepo(instance, contractExtensionRepoProvider.get());
    injectWasArticleRatedPositive(instance, wasArticleRatedPositiveProvider.get());
    injectAskPlayStoreReview(instance, askPlayStoreReviewProvider.get());
  }

  public static void injectContractExtensionRepo(InsightFragment instance,
      IContractExtensionRepo contractExtensionRepo) {
    // These direct assignments require the fragment's fields to be visible within this package.
    // Making them private would stop this class from compiling.
    instance.contractExtensionRepo = contractExtensionRepo;
  }

  public static void injectWasArticleRatedPositive(InsightFragment instance,
      WasArticleRatedPositive wasArticleRatedPositive) {
    instance.wasArticleRatedPositive = wasArticleRatedPositive;
  }

  public static void injectAskPlayStoreReview(InsightFragment instance,
      AskPlayStoreReview askPlayStoreReview) {
    instance.askPlayStoreReview = askPlayStoreReview;
  }
}
