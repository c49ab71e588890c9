/*
 * Declares the hook Hilt calls to inject dependencies into an InsightFragment.
 */
package nl.galsato.insight.presentation.overview;

public interface InsightFragment_GeneratedInjector {
  void injectInsightFragment(InsightFragment insightFragment);
}
