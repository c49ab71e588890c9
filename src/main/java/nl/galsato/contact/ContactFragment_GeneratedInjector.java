/*
 * Declares the one method Hilt uses to inject a ContactFragment's fields.
 */
package nl.galsato.contact;

public interface ContactFragment_GeneratedInjector {
  void injectContactFragment(ContactFragment contactFragment);
}
