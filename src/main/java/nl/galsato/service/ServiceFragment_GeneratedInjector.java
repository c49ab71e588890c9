/*
 * Declares the hook the dependency graph uses to fill a ServiceFragment's injected fields.
 */
package nl.galsato.service;

public interface ServiceFragment_GeneratedInjector {
  void injectServiceFragment(ServiceFragment serviceFragment);
}
