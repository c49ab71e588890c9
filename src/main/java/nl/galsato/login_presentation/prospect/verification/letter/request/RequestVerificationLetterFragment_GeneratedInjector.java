/*
 * Declares the one method that injects dependencies into a RequestVerificationLetterFragment's
 * fields.
 */
package nl.galsato.login_presentation.prospect.verification.letter.request;

public interface RequestVerificationLetterFragment_GeneratedInjector {
  void injectRequestVerificationLetterFragment(
      RequestVerificationLetterFragment requestVerificationLetterFragment);
}
