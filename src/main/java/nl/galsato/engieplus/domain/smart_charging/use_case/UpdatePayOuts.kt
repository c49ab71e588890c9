/*
 * Declares a suspending refresh whose Result carries the updated list of pay-outs.
 */
package nl.galsato.engieplus.domain.smart_charging.use_case

import nl.galsato.engieplus.domain.smart_charging.model.PayOut

interface UpdatePayOuts {
    suspend operator fun invoke(): Result<List<PayOut>>
}
