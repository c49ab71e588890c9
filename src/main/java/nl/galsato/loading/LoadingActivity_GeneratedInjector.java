/*
 * Declares the hook a dependency component calls to fill a LoadingActivity's injected fields.
 */
package nl.galsato.loading;

public interface LoadingActivity_GeneratedInjector {
  void injectLoadingActivity(LoadingActivity loadingActivity);
}
