/*
 * Declares a single method that performs member injection into a given SubActivity.
 */
package nl.galsato.shared.ui;

public interface SubActivity_GeneratedInjector {
  void injectSubActivity(SubActivity subActivity);
}
