/*
 * Declares the one method through which a DepositFragment receives its injected members.
 */
package nl.galsato.deposit_presentation.change;

public interface DepositFragment_GeneratedInjector {
  void injectDepositFragment(DepositFragment depositFragment);
}
