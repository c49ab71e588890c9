/*
 * Declares the single method a component calls to inject dependencies into a ForecastFragment
 * instance.
 */
package nl.galsato.deposit_presentation.forecast;

public interface ForecastFragment_GeneratedInjector {
  void injectForecastFragment(ForecastFragment forecastFragment);
}
