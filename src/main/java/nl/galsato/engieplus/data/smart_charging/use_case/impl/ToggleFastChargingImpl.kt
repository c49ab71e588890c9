/*
 * Turns fast charging on or off for one charging session by storing a boostCharging session
 * setting through ChargingSessionSettingsRepository. The enabled flag is stored exactly as passed
 * in.
 */
package nl.galsato.engieplus.data.smart_charging.use_case.impl

import javax.inject.Inject
import nl.galsato.engieplus.data.smart_charging.persistence.entities.ChargingSessionSettingEntity
import nl.galsato.engieplus.data.smart_charging.settings.repository.ChargingSessionSettingsRepository
import nl.galsato.engieplus.domain.smart_charging.use_case.ToggleFastCharging
import org.joda.time.DateTime

class ToggleFastChargingImpl @Inject constructor(
        private val repo: ChargingSessionSettingsRepository
) : ToggleFastCharging {

    override suspend operator fun invoke(sessionId: String, enabled: Boolean): Result<Any> {
        // Each toggle writes a fresh boostCharging setting stamped with the current time, with an
        // empty extraInfo.
        val setting = ChargingSessionSettingEntity(
                sessionId = sessionId,
                type = "boostCharging",
                isEnabled = enabled,
                extraInfo = "",
                updatedAt = DateTime.now()
        )

        // The repository's Result is returned unchanged, so its success or failure is the outcome
        // of the toggle. Nothing here retries or inspects it.
        return repo.setSessionSetting(setting)
    }
}
