/*
 * Declares one void method that takes the SolarPanelsPotentialSheet instance to be injected.
 */
package nl.galsato.compare.solar.ui.sheets;

public interface SolarPanelsPotentialSheet_GeneratedInjector {
  void injectSolarPanelsPotentialSheet(SolarPanelsPotentialSheet solarPanelsPotentialSheet);
}
