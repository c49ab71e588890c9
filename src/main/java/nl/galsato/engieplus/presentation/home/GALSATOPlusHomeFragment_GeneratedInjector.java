package nl.galsato.engieplus.presentation.home;

/**
 * Entry point through which GALSATOPlusHomeFragment receives its injected fields.
 */
public interface GALSATOPlusHomeFragment_GeneratedInjector {
  void injectGALSATOPlusHomeFragment(GALSATOPlusHomeFragment galsatoPlusHomeFragment);
}
