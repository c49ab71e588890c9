/*
 * Creates SelfCompareViewModel instances for Dagger from a single IInsightCompareRepo provider.
 * get() asks that provider for a repo on each call and passes it to newInstance, which runs the
 * constructor.
 */
package nl.galsato.insight.android_views.compare;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelfCompareViewModel_Factory implements Factory<SelfCompareViewModel> {
  private final Provider<IInsightCompareRepo> insightCompareRepoProvider;

  public SelfCompareViewModel_Factory(Provider<IInsightCompareRepo> insightCompareRepoProvider) {
    this.insightCompareRepoProvider = insightCompareRepoProvider;
  }

  @Override
  public SelfCompareViewModel get() {
    // A new view model is built on each call, because the factory keeps no instance of its own.
    return newInstance(insightCompareRepoProvider.get());
  }

  public static SelfCompareViewModel_Factory create(
      Provider<IInsightCompareRepo> insightCompareRepoProvider) {
    return new SelfCompareViewModel_Factory(insightCompareRepoProvider);
  }

  public static SelfCompareViewModel newInstance(IInsightCompareRepo insightCompareRepo) {
    return new SelfCompareViewModel(insightCompareRepo);
  }
}
