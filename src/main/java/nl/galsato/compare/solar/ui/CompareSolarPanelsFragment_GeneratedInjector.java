/*
 * Declares one void method that takes the CompareSolarPanelsFragment instance to be injected.
 */
package nl.galsato.compare.solar.ui;

public interface CompareSolarPanelsFragment_GeneratedInjector {
  void injectCompareSolarPanelsFragment(CompareSolarPanelsFragment compareSolarPanelsFragment);
}
