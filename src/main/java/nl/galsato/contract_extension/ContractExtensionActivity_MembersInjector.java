/*
 * Fills the contractExtensionRepo field of a ContractExtensionActivity. injectMembers obtains an
 * IContractExtensionRepo from the provider given to create or to the constructor, and the static
 * helper writes it into the field.
 */
package nl.galsato.contract_extension;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContractExtensionActivity_MembersInjector implements MembersInjector<ContractExtensionActivity> {
  private final Provider<IContractExtensionRepo> contractExtensionRepoProvider;

  public ContractExtensionActivity_MembersInjector(
      Provider<IContractExtensionRepo> contractExtensionRepoProvider) {
    this.contractExtensionRepoProvider = contractExtensionRepoProvider;
  }

  public static MembersInjector<ContractExtensionActivity> create(
      Provider<IContractExtensionRepo> contractExtensionRepoProvider) {
    return new ContractExtensionActivity_MembersInjector(contractExtensionRepoProvider);
  }

  @Override
  public void injectMembers(ContractExtensionActivity instance) {
    // The provider is read on each call, so whether the activity shares the repo with other
    // consumers depends on that provider's scope.
    injectContractExtensionRepo(instance, contractExtensionRepoProvider.get());
  }

  public static void injectContractExtensionRepo(ContractExtensionActivity instance,
      IContractExtensionRepo contractExtensionRepo) {
    instance.contractExtensionRepo = contractExtensionRepo;
  }
}
