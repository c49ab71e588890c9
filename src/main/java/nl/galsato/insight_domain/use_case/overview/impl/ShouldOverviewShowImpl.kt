/*
 * Maps each emission of the repository's active address to whether the insight overview should be
 * shown. The result is true when either the daily or the monthly condition holds.
 */
package nl.galsato.insight_domain.use_case.overview.impl

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import nl.galsato.insight_domain.repository.InsightScreenRepository
import nl.galsato.insight_domain.use_case.overview.ShouldOverviewShow
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints

class ShouldOverviewShowImpl @Inject constructor(
    private val insightRepository: InsightScreenRepository
) : ShouldOverviewShow {
    override fun invoke(): Flow<Boolean> {
        return insightRepository.getActiveAddress().map { address ->shouldShow(address) }
    }

    private fun shouldShow(address: AddressWithMeteringPoints) = shouldShowDaily(address) || shouldShowMonthly(address)

    /**
     * Daily requires smart or mixed meters, synced and valid approvals, and at least one smart
     * meter with data.
     */
    private fun shouldShowDaily(address: AddressWithMeteringPoints): Boolean =
        (address.hasSmart() || address.hasMix())
        && address.hasApprovalsSync()
            && address.hasValidApprovalSync()
        && address.smartMeters().any { it.hasData }

    /**
     * Monthly requires conventional or mixed meters, and either no conventional meter error or
     * differing conventional errors.
     */
    private fun shouldShowMonthly(address: AddressWithMeteringPoints): Boolean =
        (address.isConventional() || address.hasMix()) && (!address.hasConventionalMeterError() || address.hasDifferentConventionalErrors())

}
