/*
 * Exposes the charging method of the most recent charging session as a flow, made by wrapping the
 * repository's session flow in ChargingMethodFlow.
 */
package nl.galsato.engieplus.data.smart_charging.settings.use_case.impl

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import nl.galsato.engieplus.domain.smart_charging.model.ChargingSession
import nl.galsato.engieplus.domain.smart_charging.repository.ChargingSessionsRepository
import nl.galsato.engieplus.domain.smart_charging.settings.model.ChargingMethod
import nl.galsato.engieplus.domain.smart_charging.settings.use_case.GetCurrentSessionChargeMethod

class GetCurrentSessionChargeMethodImpl @Inject constructor(
    private val repo: ChargingSessionsRepository
) : GetCurrentSessionChargeMethod {

    override fun invoke(): Flow<ChargingMethod?> {
        // The repository flow is fetched here, but it is only collected when the returned flow is,
        // once for each collector.
        return ChargingMethodFlow(repo.getMostRecentChargingSession())
    }
}
