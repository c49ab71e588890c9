/*
 * Builds UpdateExtensionOffer for Dagger from one IContractExtensionRepo provider. get() resolves
 * the repository, and newInstance() passes it to the constructor. EditUsageViewModel_Factory takes
 * a provider of this use case.
 */
package nl.galsato.contract_extension.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.contract_extension.IContractExtensionRepo;

public final class UpdateExtensionOffer_Factory implements Factory<UpdateExtensionOffer> {
  private final Provider<IContractExtensionRepo> repoProvider;

  public UpdateExtensionOffer_Factory(Provider<IContractExtensionRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public UpdateExtensionOffer get() {
    // The repository is fetched again on every get() call.
    return newInstance(repoProvider.get());
  }

  public static UpdateExtensionOffer_Factory create(
      Provider<IContractExtensionRepo> repoProvider) {
    return new UpdateExtensionOffer_Factory(repoProvider);
  }

  public static UpdateExtensionOffer newInstance(IContractExtensionRepo repo) {
    return new UpdateExtensionOffer(repo);
  }
}
