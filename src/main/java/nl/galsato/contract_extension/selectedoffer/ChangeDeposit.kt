/*
 * A stateless singleton event of the SelectedOfferUIEvent type, compared by identity.
 */
package nl.galsato.contract_extension.selectedoffer

object ChangeDeposit : SelectedOfferUIEvent
