/*
 * User intents from the link-account screens; only CheckCredentials carries data, which is the
 * import direction with the entered username and password, and the rest are plain signals.
 */
package nl.galsato.service.accountimport.readings.presentation.link_account

sealed interface LinkAccountUIAction {
    data object Finish : LinkAccountUIAction
    data object ToLinkAccount : LinkAccountUIAction
    data object ToConditions : LinkAccountUIAction
    data object NavigateBack : LinkAccountUIAction
    data class CheckCredentials(
        val direction: AccountImportDirection,
        val username: String,
        val password: String
    ) : LinkAccountUIAction
}
