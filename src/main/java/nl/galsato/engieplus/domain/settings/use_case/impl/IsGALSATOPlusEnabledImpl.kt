/*
 * Passes on the settings repository's enabled stream unchanged. Its constructor has no @Inject, so
 * Dagger needs an explicit provider to create it.
 */
package nl.galsato.engieplus.domain.settings.use_case.impl

import kotlinx.coroutines.flow.Flow
import nl.galsato.engieplus.domain.settings.GALSATOPlusSettingsRepository
import nl.galsato.engieplus.domain.settings.use_case.IsGALSATOPlusEnabled

class IsGALSATOPlusEnabledImpl(
    private val settingsRepository: GALSATOPlusSettingsRepository
) : IsGALSATOPlusEnabled {

    override fun invoke(): Flow<Boolean> {
        return settingsRepository.isEnabled()
    }
}
