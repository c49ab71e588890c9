/*
 * Immutable form state for the current-contract step, edited only through copy(); an empty string
 * or null means not yet filled in.
 */
package nl.galsato.login_presentation.prospect.current_contract

import org.joda.time.DateTime

data class CurrentContractUiState(

    val energySupplierList: List<String> = emptyList(),
    val currentEnergySupplier: String = "",
    val currentEndDateContract: DateTime? = null,
    val currentDepositAmountPerMonth: String = "",

    val loading: Boolean = false,
)
