/*
 * Constructs EditUsageViewModel instances for Dagger from the contract extension repository and
 * the UpdateExtensionOffer use case. get() resolves both providers and forwards them to
 * newInstance(), which calls the view model constructor. create() merely wraps the providers. Both
 * dependencies are resolved fresh on each get() call, so their lifetimes depend on the scopes of
 * their bindings.
 */
package nl.galsato.contract_extension.usage;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.contract_extension.IContractExtensionRepo;
import nl.galsato.contract_extension.use_case.UpdateExtensionOffer;

public final class EditUsageViewModel_Factory implements Factory<EditUsageViewModel> {
  private final Provider<IContractExtensionRepo> contractExtensionRepoProvider;

  /**
   * UpdateExtensionOffer_Factory builds this use case from the same IContractExtensionRepo type
   * that is injected here directly.
   */
  private final Provider<UpdateExtensionOffer> updateExtensionOfferProvider;

  public EditUsageViewModel_Factory(
      Provider<IContractExtensionRepo> contractExtensionRepoProvider,
      Provider<UpdateExtensionOffer> updateExtensionOfferProvider) {
    this.contractExtensionRepoProvider = contractExtensionRepoProvider;
    this.updateExtensionOfferProvider = updateExtensionOfferProvider;
  }

  @Override
  public EditUsageViewModel get() {
    // Resolution order follows the constructor: the repository first, then the update use case.
    return newInstance(contractExtensionRepoProvider.get(), updateExtensionOfferProvider.get());
  }

  public static EditUsageViewModel_Factory create(
      Provider<IContractExtensionRepo> contractExtensionRepoProvider,
      Provider<UpdateExtensionOffer> updateExtensionOfferProvider) {
    return new EditUsageViewModel_Factory(contractExtensionRepoProvider, updateExtensionOfferProvider);
  }

  public static EditUsageViewModel newInstance(IContractExtensionRepo contractExtensionRepo,
      UpdateExtensionOffer updateExtensionOffer) {
    return new EditUsageViewModel(contractExtensionRepo, updateExtensionOffer);
  }
}
