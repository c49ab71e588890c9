/*
 * Declares a single method that takes an App and returns nothing.
 */
package nl.galsato;

public interface App_GeneratedInjector {
  void injectApp(App App);
}
