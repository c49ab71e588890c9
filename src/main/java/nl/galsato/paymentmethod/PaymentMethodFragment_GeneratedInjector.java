/*
 * Declares the single method a component calls to inject a PaymentMethodFragment.
 */
package nl.galsato.paymentmethod;

public interface PaymentMethodFragment_GeneratedInjector {
  void injectPaymentMethodFragment(PaymentMethodFragment paymentMethodFragment);
}
