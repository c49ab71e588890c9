/*
 * Contract that emits billable contract periods as a stream of lists.
 */
package nl.galsato.deposit_domain.insight.use_case

import kotlinx.coroutines.flow.Flow
import nl.galsato.deposit_domain.insight.model.BillableContractPeriod

interface GetContractPeriod {
    operator fun invoke(): Flow<List<BillableContractPeriod>>
}
