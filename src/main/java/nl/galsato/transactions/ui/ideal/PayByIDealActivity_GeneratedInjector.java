/*
 * Declares the entry point Hilt calls to inject PayByIDealActivity's fields.
 */
package nl.galsato.transactions.ui.ideal;

public interface PayByIDealActivity_GeneratedInjector {
  void injectPayByIDealActivity(PayByIDealActivity payByIDealActivity);
}
