/*
 * Holds the pay-out screen state: the amount, the account, whether pay-out is allowed and the
 * loading flag. The success flag defaults to null, which is a third value beside true and false.
 */
package nl.galsato.engieplus.presentation.smart_charging.reward.pay_out

import java.math.BigDecimal

data class RewardPayOutUiState(
    val payableAmount: BigDecimal? = null,
    val bankAccount: String? = null,
    val canPayOut: Boolean = false,

    val isLoading: Boolean = false,
    val isSuccess: Boolean? = null
)
