/*
 * Holds three BigDecimal reward amounts, which stay exact, under one currency string.
 */
package nl.galsato.engieplus.domain.smart_charging.model

import java.math.BigDecimal

data class RewardBalance(val currency: String,
                         val totalAmount: BigDecimal,
                         val paidOutAmount: BigDecimal,
                         val payableAmount: BigDecimal)
