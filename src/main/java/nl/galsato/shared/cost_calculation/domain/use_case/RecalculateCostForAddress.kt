/*
 * Recalculates by address ID; @Throws lets Java callers see NoAccountAvailableException.
 */
package nl.galsato.shared.cost_calculation.domain.use_case

import nl.galsato.shared.exceptions.NoAccountAvailableException

interface RecalculateCostForAddress {

    @Throws(NoAccountAvailableException::class)
    suspend operator fun invoke(addressId: String)

}
