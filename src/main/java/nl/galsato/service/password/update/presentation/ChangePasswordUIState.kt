/*
 * Snapshot of the change-password form: both password fields, their optional error messages, a
 * loading flag and a password criteria list.
 */
package nl.galsato.service.password.update.presentation

import nl.galsato.login_domain.use_case.validation.ValidatePassword

/**
 * Defaults give an empty, idle form with no errors.
 */
data class ChangePasswordUIState(
    val isLoading: Boolean = false,
    val currentPassword: String = "",
    val currentPasswordError: String? = null,
    val newPassword: String = "",
    val newPasswordError: String? = null,
    val passwordCriteriaMet: List<ValidatePassword.Criteria> = emptyList()
)
