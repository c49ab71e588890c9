/*
 * One-off outcomes of a password change attempt, with network and old-password failures kept apart
 * from other failures.
 */
package nl.galsato.service.password.update.presentation

sealed interface ChangePasswordUIEvent {
    object Success : ChangePasswordUIEvent
    object NetworkFailed : ChangePasswordUIEvent
    object OldPasswordFailed : ChangePasswordUIEvent
    object Failed : ChangePasswordUIEvent
}
