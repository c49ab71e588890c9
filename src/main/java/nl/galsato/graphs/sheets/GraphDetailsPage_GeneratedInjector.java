/*
 * Declares the entry point through which a GraphDetailsPage instance receives its dependencies.
 */
package nl.galsato.graphs.sheets;

public interface GraphDetailsPage_GeneratedInjector {
  void injectGraphDetailsPage(GraphDetailsPage graphDetailsPage);
}
