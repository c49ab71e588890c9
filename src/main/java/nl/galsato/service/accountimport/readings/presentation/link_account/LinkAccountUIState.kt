/*
 * Screen state, which starts with the prospect-imports-customer-data direction and not busy.
 */
package nl.galsato.service.accountimport.readings.presentation.link_account

data class LinkAccountUIState(
    val linkDirection: AccountImportDirection = AccountImportDirection.ProspectImportsCustomerData,
    val isBusy: Boolean = false,
)
