/*
 * Builds AdviceViewModel instances for dependency injection from seven providers, one per
 * constructor argument. get() reads every provider and passes the values to newInstance in a fixed
 * order. create wraps existing providers in a new factory, and newInstance allows construction
 * from ready-made values without any provider.
 */
package nl.galsato.advice.home;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.advice.measures.ratings.use_case.MarkArticleRated;
import nl.galsato.advice.measures.ratings.use_case.WasArticleRated;
import nl.galsato.advice.measures.repository.IMeasureRepository;
import nl.galsato.contract_extension.trigger.ui.use_case.GetContractOfferTrigger;
import nl.galsato.shared.use_case.AreThereUnselectedAppLinks;

public final class AdviceViewModel_Factory implements Factory<AdviceViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AreThereUnselectedAppLinks> areThereUnselectedAppLinksProvider;

  private final Provider<WasArticleRated> wasArticleRatedProvider;

  private final Provider<MarkArticleRated> markArticleRatedProvider;

  private final Provider<GetContractOfferTrigger> getContractOfferTriggerProvider;

  /**
   * Both repository providers have the same type, IMeasureRepository, so the compiler cannot tell
   * them apart; the local one must stay sixth and the remote one seventh in every parameter list
   * of this class.
   */
  private final Provider<IMeasureRepository> localMeasureRepositoryProvider;

  private final Provider<IMeasureRepository> remoteMeasureRepositoryProvider;

  public AdviceViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AreThereUnselectedAppLinks> areThereUnselectedAppLinksProvider,
      Provider<WasArticleRated> wasArticleRatedProvider,
      Provider<MarkArticleRated> markArticleRatedProvider,
      Provider<GetContractOfferTrigger> getContractOfferTriggerProvider,
      Provider<IMeasureRepository> localMeasureRepositoryProvider,
      Provider<IMeasureRepository> remoteMeasureRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.areThereUnselectedAppLinksProvider = areThereUnselectedAppLinksProvider;
    this.wasArticleRatedProvider = wasArticleRatedProvider;
    this.markArticleRatedProvider = markArticleRatedProvider;
    this.getContractOfferTriggerProvider = getContractOfferTriggerProvider;
    this.localMeasureRepositoryProvider = localMeasureRepositoryProvider;
    this.remoteMeasureRepositoryProvider = remoteMeasureRepositoryProvider;
  }

  @Override
  public AdviceViewModel get() {
    // Each get() queries all seven providers anew and returns a fresh AdviceViewModel; whether the
    // dependencies themselves are new depends on how those providers are scoped.
    return newInstance(applicationProvider.get(), areThereUnselectedAppLinksProvider.get(), wasArticleRatedProvider.get(), markArticleRatedProvider.get(), getContractOfferTriggerProvider.get(), localMeasureRepositoryProvider.get(), remoteMeasureRepositoryProvider.get());
  }

  public static AdviceViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AreThereUnselectedAppLinks> areThereUnselectedAppLinksProvider,
      Provider<WasArticleRated> wasArticleRatedProvider,
      Provider<MarkArticleRated> markArticleRatedProvider,
      Provider<GetContractOfferTrigger> getContractOfferTriggerProvider,
      Provider<IMeasureRepository> localMeasureRepositoryProvider,
      Provider<IMeasureRepository> remoteMeasureRepositoryProvider) {
    return new AdviceViewModel_Factory(applicationProvider, areThereUnselectedAppLinksProvider, wasArticleRatedProvider, markArticleRatedProvider, getContractOfferTriggerProvider, localMeasureRepositoryProvider, remoteMeasureRepositoryProvider);
  }

  /**
   * Argument order must match the AdviceViewModel constructor, because swapping
   * localMeasureRepository and remoteMeasureRepository would still compile but give each role the
   * other's repository.
   */
  public static AdviceViewModel newInstance(Application application,
      AreThereUnselectedAppLinks areThereUnselectedAppLinks, WasArticleRated wasArticleRated,
      MarkArticleRated markArticleRated, GetContractOfferTrigger getContractOfferTrigger,
      IMeasureRepository localMeasureRepository, IMeasureRepository remoteMeasureRepository) {
    return new AdviceViewModel(application, areThereUnselectedAppLinks, wasArticleRated, markArticleRated, getContractOfferTrigger, localMeasureRepository, remoteMeasureRepository);
  }
}
