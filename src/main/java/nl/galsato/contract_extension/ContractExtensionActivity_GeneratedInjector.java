/*
 * Declares the one method through which a component injects dependencies into a
 * ContractExtensionActivity.
 */
package nl.galsato.contract_extension;

public interface ContractExtensionActivity_GeneratedInjector {
  void injectContractExtensionActivity(ContractExtensionActivity contractExtensionActivity);
}
