/*
 * Declares the hook through which dependencies are injected into an AdviceFragment.
 */
package nl.galsato.advice;

public interface AdviceFragment_GeneratedInjector {
  void injectAdviceFragment(AdviceFragment adviceFragment);
}
