/*
 * Declares one method a Hilt component exposes for injecting a CurrentContractActivity.
 */
package nl.galsato.login_presentation.prospect.current_contract;

public interface CurrentContractActivity_GeneratedInjector {
  void injectCurrentContractActivity(CurrentContractActivity currentContractActivity);
}
