/*
 * Declares the one method through which a component injects dependencies into a
 * TroubleShootFragment.
 */
package nl.galsato.contact.feedback;

public interface TroubleShootFragment_GeneratedInjector {
  void injectTroubleShootFragment(TroubleShootFragment troubleShootFragment);
}
