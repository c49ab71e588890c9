/*
 * Sealed set of user intents from the contract-info screen, so a when over it must cover every
 * case.
 */
package nl.galsato.contractinfo

sealed interface ContractInfoUiAction {
    data object ExtensionTrigger : ContractInfoUiAction
    data object DepositChange : ContractInfoUiAction
    data object Back : ContractInfoUiAction
}
