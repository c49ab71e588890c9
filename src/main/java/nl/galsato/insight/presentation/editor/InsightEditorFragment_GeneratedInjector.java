/*
 * Declares the hook Hilt calls to inject dependencies into an InsightEditorFragment.
 */
package nl.galsato.insight.presentation.editor;

public interface InsightEditorFragment_GeneratedInjector {
  void injectInsightEditorFragment(InsightEditorFragment insightEditorFragment);
}
