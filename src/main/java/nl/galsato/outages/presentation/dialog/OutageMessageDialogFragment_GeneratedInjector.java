/*
 * Declares the single method a component calls to inject an OutageMessageDialogFragment.
 */
package nl.galsato.outages.presentation.dialog;

public interface OutageMessageDialogFragment_GeneratedInjector {
  void injectOutageMessageDialogFragment(OutageMessageDialogFragment outageMessageDialogFragment);
}
