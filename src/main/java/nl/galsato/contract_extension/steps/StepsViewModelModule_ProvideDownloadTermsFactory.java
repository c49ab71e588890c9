/*
 * Supplies DownloadTerms by taking an IContractExtensionRepo from the held provider and passing it
 * to StepsViewModelModule.INSTANCE.provideDownloadTerms. A null result is rejected through
 * checkNotNullFromProvides.
 */
package nl.galsato.contract_extension.steps;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.galsato.contract_extension.IContractExtensionRepo;
import nl.galsato.contract_extension.use_case.DownloadTerms;

public final class StepsViewModelModule_ProvideDownloadTermsFactory implements Factory<DownloadTerms> {
  private final Provider<IContractExtensionRepo> contractExtensionRepoProvider;

  public StepsViewModelModule_ProvideDownloadTermsFactory(
      Provider<IContractExtensionRepo> contractExtensionRepoProvider) {
    this.contractExtensionRepoProvider = contractExtensionRepoProvider;
  }

  @Override
  public DownloadTerms get() {
    // The repo is fetched on each get(), so each DownloadTerms is built around whatever the
    // provider returns at that moment.
    return provideDownloadTerms(contractExtensionRepoProvider.get());
  }

  public static StepsViewModelModule_ProvideDownloadTermsFactory create(
      Provider<IContractExtensionRepo> contractExtensionRepoProvider) {
    return new StepsViewModelModule_ProvideDownloadTermsFactory(contractExtensionRepoProvider);
  }

  public static DownloadTerms provideDownloadTerms(IContractExtensionRepo contractExtensionRepo) {
    // checkNotNullFromProvides throws if the module method returns null, so null never reaches a
    // consumer of DownloadTerms.
    return Preconditions.checkNotNullFromProvides(StepsViewModelModule.INSTANCE.provideDownloadTerms(contractExtensionRepo));
  }
}
