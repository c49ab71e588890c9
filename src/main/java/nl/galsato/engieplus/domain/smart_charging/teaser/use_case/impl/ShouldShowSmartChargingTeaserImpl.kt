/*
 * Decides whether to show the smart-charging teaser card by combining the active address, enabled
 * flag, vehicle and current user flows, and it re-evaluates on every emission from any of them. It
 * returns true only when all of these hold: a user exists, the address has an electricity meter,
 * there is no vehicle, the flag is enabled, and the card settings for that user and address turn
 * the teaser on.
 */
package nl.galsato.engieplus.domain.smart_charging.teaser.use_case.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import nl.galsato.engieplus.domain.settings.use_case.IsGALSATOPlusEnabled
import nl.galsato.engieplus.domain.smart_charging.teaser.use_case.ShouldShowSmartChargingTeaser
import nl.galsato.engieplus.domain.smart_charging.use_case.GetVehicle
import nl.galsato.shared.data.use_case.GetActiveAddress
import nl.galsato.shared.data.use_case.GetCurrentUser
import nl.galsato.shared.settings.use_case.GetCardSettings

class ShouldShowSmartChargingTeaserImpl @Inject constructor(
    private val getCardSettings: GetCardSettings,
    private val getActiveAddress: GetActiveAddress,
    private val getCurrentUser: GetCurrentUser,
    private val isGALSATOPlusEnabled: IsGALSATOPlusEnabled,
    private val getVehicle: GetVehicle
): ShouldShowSmartChargingTeaser {
    override fun invoke(): Flow<Boolean> {
        return combine(
            getActiveAddress(),
            isGALSATOPlusEnabled(),
            getVehicle(),
            getCurrentUser()
        ) { points, isEnabled, vehicle, user ->
            if (user == null) return@combine false
            // points is the active-address value; a null means there is no active address, so
            // nothing can be checked.
            if (points == null) return@combine false
            if (points.electricityMeter == null) return@combine false
            // A known vehicle hides the teaser. ShouldShowSmartChargingSessionImpl, by contrast,
            // needs a vehicle to return true.
            if (vehicle != null) return@combine false
            if (!isEnabled) return@combine false
            // Card settings are looked up on each emission for this user and address. Null
            // settings or a flag that is not true give false.
            getCardSettings.invoke(user, points.address)?.showInsightSmartChargingTeaserCard == true
        }
    }
}
