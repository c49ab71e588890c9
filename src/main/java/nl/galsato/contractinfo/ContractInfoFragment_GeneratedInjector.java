/*
 * Declares the one method a component calls to inject dependencies into a ContractInfoFragment.
 */
package nl.galsato.contractinfo;

public interface ContractInfoFragment_GeneratedInjector {
  void injectContractInfoFragment(ContractInfoFragment contractInfoFragment);
}
