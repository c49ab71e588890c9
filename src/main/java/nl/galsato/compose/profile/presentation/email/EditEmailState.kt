/*
 * Immutable state for the email edit screen: the entered text, a validation message and a busy
 * flag.
 */
package nl.galsato.compose.profile.presentation.email

data class EditEmailState(
    val email : String = "",
    val emailError: String? = null,
    val isBusy: Boolean = false
)
