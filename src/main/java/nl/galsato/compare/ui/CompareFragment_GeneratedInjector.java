/*
 * Declares the method through which a CompareFragment instance receives its injected dependencies.
 */
package nl.galsato.compare.ui;

public interface CompareFragment_GeneratedInjector {
  void injectCompareFragment(CompareFragment compareFragment);
}
