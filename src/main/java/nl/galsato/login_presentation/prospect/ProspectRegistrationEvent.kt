/*
 * Sealed set of one-off registration outcomes: a created account with its address id, or a message
 * shown as a dialog or toast.
 */
package nl.galsato.login_presentation.prospect

import nl.galsato.shared.account.models.GALSATOAccount

sealed interface ProspectRegistrationEvent {

    data class AccountIsCreated(val account: GALSATOAccount, val addressId: String) : ProspectRegistrationEvent

    /**
     * Carries the email alongside the alert's title and text.
     */
    data class ShowAlertEmailInUse(val title: String, val text: String, val email: String) : ProspectRegistrationEvent
    data class ShowAlertDialog(val title: String, val text: String) : ProspectRegistrationEvent
    data class ShowToast(val text: String) : ProspectRegistrationEvent
}
