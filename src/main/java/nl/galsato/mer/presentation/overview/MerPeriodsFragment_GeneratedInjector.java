/*
 * Declares one injection entry point that fills a MerPeriodsFragment's dependencies.
 */
package nl.galsato.mer.presentation.overview;

public interface MerPeriodsFragment_GeneratedInjector {
  void injectMerPeriodsFragment(MerPeriodsFragment merPeriodsFragment);
}
