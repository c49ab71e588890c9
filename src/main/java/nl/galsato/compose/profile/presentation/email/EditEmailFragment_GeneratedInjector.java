/*
 * Declares the one method Hilt uses to inject an EditEmailFragment's fields.
 */
package nl.galsato.compose.profile.presentation.email;

public interface EditEmailFragment_GeneratedInjector {
  void injectEditEmailFragment(EditEmailFragment editEmailFragment);
}
