/*
 * Declares the hook Hilt calls to inject dependencies into a SelfCompareFragment.
 */
package nl.galsato.insight.android_views.compare;

public interface SelfCompareFragment_GeneratedInjector {
  void injectSelfCompareFragment(SelfCompareFragment selfCompareFragment);
}
