/*
 * Declares a source of pay-out lists that callers collect as a flow.
 */
package nl.galsato.engieplus.domain.smart_charging.use_case

import kotlinx.coroutines.flow.Flow
import nl.galsato.engieplus.domain.smart_charging.model.PayOut

interface GetPayOuts {
    operator fun invoke(): Flow<List<PayOut>>
}
