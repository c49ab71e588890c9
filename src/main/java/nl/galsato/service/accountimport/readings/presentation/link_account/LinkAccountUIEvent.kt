/*
 * Outcomes reported back to the UI; a passed credential check returns a token along with its
 * direction, while both failure events carry no detail.
 */
package nl.galsato.service.accountimport.readings.presentation.link_account

sealed interface LinkAccountUIEvent {
    data class CredentialsSuccess(val direction: AccountImportDirection, val token: String) : LinkAccountUIEvent
    data object CredentialsFailed : LinkAccountUIEvent
    data object AccountLinkSuccess: LinkAccountUIEvent
    data object AccountLinkFailed: LinkAccountUIEvent
}
