/*
 * Immutable state for the bank list screen; the defaults give an empty, idle list with no retry
 * shown, and updates are made by copy.
 */
package nl.galsato.transactions.ui.ideal.banks

import nl.galsato.transactions.domain.model.IDealBank

data class BankListUIState(
    val banks: List<IDealBank> = emptyList(),
    val lastChosenBankId: String? = null,
    val banksAreLoading: Boolean = false,
    val linkForBankIsLoading: String? = null,
    val showRetry: Boolean = false,
)
