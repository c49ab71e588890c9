/*
 * Contract the DI component implements to inject the settings fragment's fields.
 */
package nl.galsato.engieplus.presentation.settings;

public interface GALSATOPlusSettingsFragment_GeneratedInjector {
  void injectGALSATOPlusSettingsFragment(GALSATOPlusSettingsFragment engieplusSettingsFragment);
}
