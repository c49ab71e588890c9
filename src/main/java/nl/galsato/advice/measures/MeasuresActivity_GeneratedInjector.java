/*
 * Declares the one method that fills a MeasuresActivity's injected members.
 */
package nl.galsato.advice.measures;

public interface MeasuresActivity_GeneratedInjector {
  void injectMeasuresActivity(MeasuresActivity measuresActivity);
}
