/*
 * Immutable snapshot of the update-password form; edits produce copies, and the defaults mean
 * empty, not busy and not valid.
 */
package nl.galsato.login_presentation.client.password

import nl.galsato.login_domain.use_case.validation.ValidatePassword

data class UpdatePasswordUIState(
    val password: String = "",
    val passwordCriteria: List<ValidatePassword.Criteria> = emptyList(),
    val busy: Boolean = false,
    val valid: Boolean = false
)
