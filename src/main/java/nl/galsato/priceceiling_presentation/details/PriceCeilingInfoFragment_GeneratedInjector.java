/*
 * Gives the component one entry point that injects a PriceCeilingInfoFragment.
 */
package nl.galsato.priceceiling_presentation.details;

public interface PriceCeilingInfoFragment_GeneratedInjector {
  void injectPriceCeilingInfoFragment(PriceCeilingInfoFragment fragment);
}
