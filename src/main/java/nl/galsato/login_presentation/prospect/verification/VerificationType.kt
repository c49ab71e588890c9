/*
 * Names the verification methods an OnVerify event can carry; IDIN is the only one.
 */
package nl.galsato.login_presentation.prospect.verification

enum class VerificationType {
    IDIN
}
