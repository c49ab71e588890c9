/*
 * Injects the isElectricitySingleRegister field of an InMemoryContractExtensionRepo. The static
 * injectIsElectricitySingleRegister is shared with InMemoryContractExtensionRepo_Factory, which
 * calls it right after constructing the repo. injectMembers instead fills an existing instance
 * from this class's own provider.
 */
package nl.galsato.contract_extension;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.galsato.contract_extension.use_case.IsElectricitySingleRegister;

public final class InMemoryContractExtensionRepo_MembersInjector implements MembersInjector<InMemoryContractExtensionRepo> {
  private final Provider<IsElectricitySingleRegister> isElectricitySingleRegisterProvider;

  public InMemoryContractExtensionRepo_MembersInjector(
      Provider<IsElectricitySingleRegister> isElectricitySingleRegisterProvider) {
    this.isElectricitySingleRegisterProvider = isElectricitySingleRegisterProvider;
  }

  public static MembersInjector<InMemoryContractExtensionRepo> create(
      Provider<IsElectricitySingleRegister> isElectricitySingleRegisterProvider) {
    return new InMemoryContractExtensionRepo_MembersInjector(isElectricitySingleRegisterProvider);
  }

  @Override
  public void injectMembers(InMemoryContractExtensionRepo instance) {
    // Each call draws a value from the provider again, so the injected object follows that
    // provider's scope.
    injectIsElectricitySingleRegister(instance, isElectricitySingleRegisterProvider.get());
  }

  public static void injectIsElectricitySingleRegister(InMemoryContractExtensionRepo instance,
      IsElectricitySingleRegister isElectricitySingleRegister) {
    // This is a plain field write with no null check, so a null argument is stored as it is.
    instance.isElectricitySingleRegister = isElectricitySingleRegister;
  }
}
