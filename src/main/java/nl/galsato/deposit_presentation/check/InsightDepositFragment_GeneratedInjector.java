/*
 * One-method interface through which an InsightDepositFragment is handed over for injection.
 */
package nl.galsato.deposit_presentation.check;

public interface InsightDepositFragment_GeneratedInjector {
  void injectInsightDepositFragment(InsightDepositFragment insightDepositFragment);
}
