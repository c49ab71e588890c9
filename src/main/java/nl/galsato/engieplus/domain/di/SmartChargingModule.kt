/*
 * Supplies IsGALSATOPlusEnabled by building IsGALSATOPlusEnabledImpl by hand from the settings
 * repository that Hilt injects. The @Singleton scope makes Hilt call this method once and reuse
 * the result everywhere in the application component.
 */
package nl.galsato.engieplus.domain.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import nl.galsato.engieplus.domain.settings.GALSATOPlusSettingsRepository
import nl.galsato.engieplus.domain.settings.use_case.IsGALSATOPlusEnabled
import nl.galsato.engieplus.domain.settings.use_case.impl.IsGALSATOPlusEnabledImpl

@Module
@InstallIn(SingletonComponent::class)
internal object SmartChargingModule {
    @Provides
    @Singleton
    fun bindIsGALSATOPlusEnabled(
        galsatoPlusSettingsRepository: GALSATOPlusSettingsRepository
    ): IsGALSATOPlusEnabled {
        return IsGALSATOPlusEnabledImpl(galsatoPlusSettingsRepository)
    }
}
