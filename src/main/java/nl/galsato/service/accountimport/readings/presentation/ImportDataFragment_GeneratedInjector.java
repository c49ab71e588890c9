/*
 * Declares the hook the dependency graph uses to fill an ImportDataFragment's injected fields.
 */
package nl.galsato.service.accountimport.readings.presentation;

public interface ImportDataFragment_GeneratedInjector {
  void injectImportDataFragment(ImportDataFragment importDataFragment);
}
