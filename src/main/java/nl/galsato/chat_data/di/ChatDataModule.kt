/*
 * Supplies the Seamly SDK to Dagger as a singleton, configuring it once from system properties
 * with fallback defaults, a 30-second ping interval and the current connectivity state.
 */
package nl.galsato.chat_data.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import nl.galsato.seamlysdk.Seamly
import nl.galsato.seamlysdk.configuration.domain.model.SeamlyConfiguration
import nl.galsato.seamlysdk.util.getConnectivityState

@Module
object ChatDataModule {

    private var seamlyInstance: Seamly? = null

    @Provides
    @Singleton
    fun provideSeamlySDK(@ApplicationContext context: Context): Seamly {
        // This guard keeps configure from running again if the provider is called more than once;
        // later calls return the cached object.
        if (seamlyInstance == null) {
            Seamly.configure(
                SeamlyConfiguration.Builder(
                    apiKey = System.getProperty("seamly.api.key", "SEAMLY_API_KEY_PLACEHOLDER"),
                    host = System.getProperty("seamly.host", "api.seamly-app.com"),
                )
                    .setPingIntervalInSeconds(30)
                    .build(),
                isConnected = getConnectivityState(context),
            )
            seamlyInstance = Seamly
        }
        return seamlyInstance!!
    }
}
