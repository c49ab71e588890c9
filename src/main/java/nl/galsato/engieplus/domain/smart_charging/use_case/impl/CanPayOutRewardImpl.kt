/*
 * Decides whether a reward amount is large enough to pay out: the minimum is 5, and a missing
 * amount counts as zero.
 */
package nl.galsato.engieplus.domain.smart_charging.use_case.impl

import java.math.BigDecimal

import javax.inject.Inject

import nl.galsato.engieplus.domain.smart_charging.use_case.CanPayOutReward

internal class CanPayOutRewardImpl @Inject constructor() : CanPayOutReward {
  override fun invoke(amount: BigDecimal?): Boolean {
    val current = amount ?: BigDecimal(0.0)

    // BigDecimal comparison ignores scale, so 5.00 passes, 4.99 fails and a null amount (0) fails.
    return current >= MIN_PAY_OUT_AMOUNT
  }

  companion object {
    private val MIN_PAY_OUT_AMOUNT: BigDecimal = BigDecimal(5.0)
  }
}
