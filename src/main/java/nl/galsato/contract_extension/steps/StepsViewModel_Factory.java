/*
 * Constructs StepsViewModel from three dependencies: GetContractExtensionSettings, DownloadTerms
 * and an IContractExtensionRepo. get() resolves each provider in turn and passes the results to
 * newInstance, which forwards them unchanged to the constructor. The repo provider is named
 * offerRepo here, but it has the same IContractExtensionRepo type that
 * StepsViewModelModule_ProvideDownloadTermsFactory uses to build DownloadTerms.
 */
package nl.galsato.contract_extension.steps;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.contract_extension.IContractExtensionRepo;
import nl.galsato.contract_extension.steps.use_case.GetContractExtensionSettings;
import nl.galsato.contract_extension.use_case.DownloadTerms;

public final class StepsViewModel_Factory implements Factory<StepsViewModel> {
  private final Provider<GetContractExtensionSettings> getContractExtensionSettingsProvider;

  private final Provider<DownloadTerms> downloadTermsProvider;

  private final Provider<IContractExtensionRepo> offerRepoProvider;

  public StepsViewModel_Factory(
      Provider<GetContractExtensionSettings> getContractExtensionSettingsProvider,
      Provider<DownloadTerms> downloadTermsProvider,
      Provider<IContractExtensionRepo> offerRepoProvider) {
    this.getContractExtensionSettingsProvider = getContractExtensionSettingsProvider;
    this.downloadTermsProvider = downloadTermsProvider;
    this.offerRepoProvider = offerRepoProvider;
  }

  @Override
  public StepsViewModel get() {
    // No instance is reused: every get() asks all three providers again and builds a new
    // StepsViewModel.
    return newInstance(getContractExtensionSettingsProvider.get(), downloadTermsProvider.get(), offerRepoProvider.get());
  }

  public static StepsViewModel_Factory create(
      Provider<GetContractExtensionSettings> getContractExtensionSettingsProvider,
      Provider<DownloadTerms> downloadTermsProvider,
      Provider<IContractExtensionRepo> offerRepoProvider) {
    return new StepsViewModel_Factory(getContractExtensionSettingsProvider, downloadTermsProvider, offerRepoProvider);
  }

  public static StepsViewModel newInstance(
      GetContractExtensionSettings getContractExtensionSettings, DownloadTerms downloadTerms,
      IContractExtensionRepo offerRepo) {
    // newInstance takes no providers, so a caller that already holds the three objects can build
    // the view model directly, passing them in constructor order.
    return new StepsViewModel(getContractExtensionSettings, downloadTerms, offerRepo);
  }
}
