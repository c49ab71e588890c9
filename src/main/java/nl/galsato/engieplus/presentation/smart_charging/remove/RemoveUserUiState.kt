/*
 * Holds the remove-user UI state; isSuccess stays null until a removal attempt ends, then true or
 * false.
 */
package nl.galsato.engieplus.presentation.smart_charging.remove

import java.math.BigDecimal

data class RemoveUserUiState(
    val isLoading: Boolean = false,
    val isSuccess: Boolean? = null,
    val payableAmount: BigDecimal? = null,
    val bankAccount: String? = null,
    val contactId: String? = null,
    val email: String? = null,
)
