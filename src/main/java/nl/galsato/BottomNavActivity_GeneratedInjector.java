/*
 * Declares a single method that takes a BottomNavActivity and returns nothing.
 */
package nl.galsato;

public interface BottomNavActivity_GeneratedInjector {
  void injectBottomNavActivity(BottomNavActivity bottomNavActivity);
}
