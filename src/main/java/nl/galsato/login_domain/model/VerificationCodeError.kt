/*
 * Pairs each verification-code failure with a fixed Dutch user-facing message, read through the
 * message property; UnknownError covers failures the other three do not name.
 */
package nl.galsato.login_domain.model

enum class VerificationCodeError constructor(val message: String) {
    AlreadyVerified("Jouw adres is al geverifieerd."),
    MaxAttemptsVerificationCode("Je hebt te vaak een foutieve verificatiecode ingevoerd. Je account is vanwege veiligheids- en privacyredenen geblokkeerd. Neem contact op met de GALSATO Klantenservice om het account te laten deblokkeren."),
    AttemptFailedVerification("Je hebt een onjuiste verificatiecode ingevoerd."),
    UnknownError("Het is helaas niet gelukt je verificatiecode te versturen. Probeer het later nog eens.")
}
