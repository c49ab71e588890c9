/*
 * Builds DownloadTermsImpl objects for dependency injection. The factory keeps a Provider for the
 * repository. Each get call asks that Provider for a repository and passes it to newInstance, so
 * every call constructs a new DownloadTermsImpl. create wraps a Provider, and newInstance builds
 * directly from a repository the caller already has.
 */
package nl.galsato.contract_extension.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.contract_extension.IContractExtensionRepo;

public final class DownloadTermsImpl_Factory implements Factory<DownloadTermsImpl> {
  private final Provider<IContractExtensionRepo> contractExtensionRepoProvider;

  public DownloadTermsImpl_Factory(
      Provider<IContractExtensionRepo> contractExtensionRepoProvider) {
    this.contractExtensionRepoProvider = contractExtensionRepoProvider;
  }

  @Override
  public DownloadTermsImpl get() {
    return newInstance(contractExtensionRepoProvider.get());
  }

  public static DownloadTermsImpl_Factory create(
      Provider<IContractExtensionRepo> contractExtensionRepoProvider) {
    return new DownloadTermsImpl_Factory(contractExtensionRepoProvider);
  }

  public static DownloadTermsImpl newInstance(IContractExtensionRepo contractExtensionRepo) {
    return new DownloadTermsImpl(contractExtensionRepo);
  }
}
