/*
 * Builds InMemoryContractExtensionRepo with its no-argument constructor and then sets its
 * isElectricitySingleRegister field through InMemoryContractExtensionRepo_MembersInjector. That
 * dependency is injected as a field, not passed to the constructor.
 */
package nl.galsato.contract_extension;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.contract_extension.use_case.IsElectricitySingleRegister;

public final class InMemoryContractExtensionRepo_Factory implements Factory<InMemoryContractExtensionRepo> {
  private final Provider<IsElectricitySingleRegister> isElectricitySingleRegisterProvider;

  public InMemoryContractExtensionRepo_Factory(
      Provider<IsElectricitySingleRegister> isElectricitySingleRegisterProvider) {
    this.isElectricitySingleRegisterProvider = isElectricitySingleRegisterProvider;
  }

  @Override
  public InMemoryContractExtensionRepo get() {
    // The order is construct first, then inject. The repo returned here has
    // isElectricitySingleRegister set, while a repo from newInstance alone leaves the field unset.
    InMemoryContractExtensionRepo instance = newInstance();
    InMemoryContractExtensionRepo_MembersInjector.injectIsElectricitySingleRegister(instance, isElectricitySingleRegisterProvider.get());
    return instance;
  }

  public static InMemoryContractExtensionRepo_Factory create(
      Provider<IsElectricitySingleRegister> isElectricitySingleRegisterProvider) {
    return new InMemoryContractExtensionRepo_Factory(isElectricitySingleRegisterProvider);
  }

  /**
   * Code that calls newInstance directly must inject the field itself.
   */
  public static InMemoryContractExtensionRepo newInstance() {
    return new InMemoryContractExtensionRepo();
  }
}
