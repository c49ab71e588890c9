/*
 * Declares the registration actions; CreateAccount carries every account form field as a plain
 * string.
 */
package nl.galsato.login_presentation.client.registration

sealed interface ClientRegistrationAction {
    data class CreateAccount(
        val birthDate: String,
        val mobile: String,
        val customerNr: String,
        val email: String,
        val login: String,
        val password: String,
        val phone: String,
    ) : ClientRegistrationAction
}
