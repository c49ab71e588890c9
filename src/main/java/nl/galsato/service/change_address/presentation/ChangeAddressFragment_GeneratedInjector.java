/*
 * Declares the hook that injects dependencies into an existing ChangeAddressFragment.
 */
package nl.galsato.service.change_address.presentation;

public interface ChangeAddressFragment_GeneratedInjector {
  void injectChangeAddressFragment(ChangeAddressFragment changeAddressFragment);
}
