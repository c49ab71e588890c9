/*
 * Declares the single method a component calls to inject dependencies into a
 * DepositPredictionFragment.
 */
package nl.galsato.deposit_presentation.prediction;

public interface DepositPredictionFragment_GeneratedInjector {
  void injectDepositPredictionFragment(DepositPredictionFragment depositPredictionFragment);
}
