/*
 * Closed set of payload-free UI actions; because the interface is sealed, a `when` over
 * ChangeAddressUIAction can be exhaustive without an else branch.
 */
package nl.galsato.service.change_address.presentation

sealed interface ChangeAddressUIAction {
    /**
     * Each data object is a singleton with generated equality and toString, so actions compare by
     * identity and carry no data.
     */
    data object ToMeteringPoints : ChangeAddressUIAction
    data object ToCustomerService : ChangeAddressUIAction
    data object ToNewAddress : ChangeAddressUIAction
    data object ToKeyTransfer : ChangeAddressUIAction
    data object Cancel : ChangeAddressUIAction
    data object ToChangeAddressWebsite : ChangeAddressUIAction
    data object ToEanInfo : ChangeAddressUIAction
    data object ToResult : ChangeAddressUIAction
    data object ToError : ChangeAddressUIAction
    data object TryAgain : ChangeAddressUIAction
}
