/*
 * Declares the one method through which a component injects dependencies into a
 * CreateReportFragment.
 */
package nl.galsato.contact.feedback;

public interface CreateReportFragment_GeneratedInjector {
  void injectCreateReportFragment(CreateReportFragment createReportFragment);
}
