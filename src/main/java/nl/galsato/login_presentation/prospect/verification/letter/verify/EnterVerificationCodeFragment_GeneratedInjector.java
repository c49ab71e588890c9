/*
 * Declares the one method that injects dependencies into an EnterVerificationCodeFragment's
 * fields.
 */
package nl.galsato.login_presentation.prospect.verification.letter.verify;

public interface EnterVerificationCodeFragment_GeneratedInjector {
  void injectEnterVerificationCodeFragment(EnterVerificationCodeFragment enterVerificationCodeFragment);
}
