/*
 * Declares the entry point through which a GraphsFragment instance receives its dependencies.
 */
package nl.galsato.graphs;

public interface GraphsFragment_GeneratedInjector {
  void injectGraphsFragment(GraphsFragment graphsFragment);
}
