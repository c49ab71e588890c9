/*
 * Maps each emission of the active address to whether the usage view should be shown. The result
 * is true when either the smart or the conventional condition holds. Unlike the overview check,
 * neither condition accepts mixed meters.
 */
package nl.galsato.insight_domain.use_case.overview.impl

import javax.inject.Inject

import kotlinx.coroutines.flow.map

import nl.galsato.insight_domain.repository.InsightScreenRepository
import nl.galsato.insight_domain.use_case.overview.ShouldUsageShow
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints

class ShouldUsageShowImpl @Inject constructor(
    private val insightRepository: InsightScreenRepository
) : ShouldUsageShow {

    override fun invoke() = insightRepository.getActiveAddress().map { address -> shouldShow(address) }

    private fun shouldShow(address: AddressWithMeteringPoints) = hasSmartMeterData(address) || hasConventionalMeterData(address)

    private fun hasSmartMeterData(address: AddressWithMeteringPoints) =
        address.hasSmart()
                && address.hasApprovalsSync()
                && address.hasValidApprovalSync()
                && address.smartMeters().any { it.hasData }

    /**
     * Only addresses that are conventional and have at least one conventional meter without an
     * error count here.
     */
    private fun hasConventionalMeterData(address: AddressWithMeteringPoints): Boolean =
        address.isConventional() && address.hasConventionalMeterWithoutError()

}
