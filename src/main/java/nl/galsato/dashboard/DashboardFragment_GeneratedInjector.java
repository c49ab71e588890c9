/*
 * Declares the one method a component calls to inject dependencies into a DashboardFragment.
 */
package nl.galsato.dashboard;

public interface DashboardFragment_GeneratedInjector {
  void injectDashboardFragment(DashboardFragment dashboardFragment);
}
