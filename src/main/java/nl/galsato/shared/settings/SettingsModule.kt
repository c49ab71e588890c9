/*
 * Provides GetCardSettings to Dagger by pairing the @Local settings repository with a remote one.
 */
package nl.galsato.shared.settings

import dagger.Module
import dagger.Provides
import nl.galsato.shared.annotations.Local
import nl.galsato.shared.network.MGW
import nl.galsato.shared.settings.network.SettingsAPI
import nl.galsato.shared.settings.repositories.ISettingsRepository
import nl.galsato.shared.settings.repositories.MGWSettingsRepo
import nl.galsato.shared.settings.use_case.GetCardSettings
import nl.galsato.shared.settings.use_case.impl.GetCardSettingsImpl

@Module
class SettingsModule {
    @Provides
    fun provideGetCardSettings(
        @Local localRepository: ISettingsRepository
    ): GetCardSettings {
        // The remote repository is built here on every provision rather than injected, wrapping a
        // SettingsAPI created through MGW's Retrofit instance.
        val remoteRepository = MGWSettingsRepo(
            MGW.getRetrofit().create(
                SettingsAPI::class.java
            )
        )

        return GetCardSettingsImpl(
            localRepository,
            remoteRepository
        )
    }
}
