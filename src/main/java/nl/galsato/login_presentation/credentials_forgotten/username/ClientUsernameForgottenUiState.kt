/*
 * Immutable state for the username-recovery form: three text inputs plus validity and in-progress
 * flags.
 */
package nl.galsato.login_presentation.credentials_forgotten.username

data class ClientUsernameForgottenUiState(
    val emailAddress: String = "",
    val zipCode: String = "",
    val houseNumber: String = "",
    val valid: Boolean = false,
    val busy: Boolean = false,
) {
    /**
     * Checks only for non-emptiness, so whitespace-only input counts as filled.
     */
    fun validate(): Boolean {
        return emailAddress.isNotEmpty() &&
                zipCode.isNotEmpty() &&
                houseNumber.isNotEmpty()
    }
}
