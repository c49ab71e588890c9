/*
 * Fills the askPlayStoreReview field of a ContractInfoFragment from a Provider that is held since
 * construction. injectMembers asks the Provider for a value on each call and delegates to the
 * static setter, which assigns the field directly.
 */
package nl.galsato.contractinfo;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.galsato.shared.reviews.use_case.AskPlayStoreReview;

public final class ContractInfoFragment_MembersInjector implements MembersInjector<ContractInfoFragment> {
  private final Provider<AskPlayStoreReview> askPlayStoreReviewProvider;

  public ContractInfoFragment_MembersInjector(
      Provider<AskPlayStoreReview> askPlayStoreReviewProvider) {
    this.askPlayStoreReviewProvider = askPlayStoreReviewProvider;
  }

  public static MembersInjector<ContractInfoFragment> create(
      Provider<AskPlayStoreReview> askPlayStoreReviewProvider) {
    return new ContractInfoFragment_MembersInjector(askPlayStoreReviewProvider);
  }

  @Override
  public void injectMembers(ContractInfoFragment instance) {
    injectAskPlayStoreReview(instance, askPlayStoreReviewProvider.get());
  }

  /**
   * Writes straight to the field, so that field cannot be private in ContractInfoFragment. Callers
   * that already hold an AskPlayStoreReview can use this without going through a Provider.
   */
  public static void injectAskPlayStoreReview(ContractInfoFragment instance,
      AskPlayStoreReview askPlayStoreReview) {
    instance.askPlayStoreReview = askPlayStoreReview;
  }
}
