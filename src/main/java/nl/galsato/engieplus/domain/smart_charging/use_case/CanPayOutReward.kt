/*
 * Declares a yes-or-no check on a reward amount that may be null.
 */
package nl.galsato.engieplus.domain.smart_charging.use_case

import java.math.BigDecimal

interface CanPayOutReward {
    operator fun invoke(amount: BigDecimal?): Boolean
}
