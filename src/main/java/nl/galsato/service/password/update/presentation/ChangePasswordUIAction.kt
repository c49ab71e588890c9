/*
 * Inputs the change-password UI sends: replace the whole form state, submit the current and new
 * passwords, or cancel.
 */
package nl.galsato.service.password.update.presentation

sealed interface ChangePasswordUIAction {
    class UpdateState(val newState: ChangePasswordUIState) : ChangePasswordUIAction
    class ChangePassword(val currentPassword: String, val newPassword: String) :
        ChangePasswordUIAction

    object Cancel : ChangePasswordUIAction
}
