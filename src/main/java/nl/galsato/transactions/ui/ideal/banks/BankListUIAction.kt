/*
 * Actions the bank list UI emits: going back, retrying the bank list, or selecting a bank.
 */
package nl.galsato.transactions.ui.ideal.banks

import nl.galsato.transactions.domain.model.IDealBank

sealed interface BankListUIAction {
    object GoBack : BankListUIAction
    object RetryBankList : BankListUIAction

    class SelectIDealBank(
        val iDealBank: IDealBank,
    ) : BankListUIAction
}
