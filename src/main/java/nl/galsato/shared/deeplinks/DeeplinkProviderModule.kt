/*
 * Dagger module that supplies the fixed profile deeplink URL as a String under the
 * DeeplinkQualifiers.Profile qualifier.
 */
package nl.galsato.shared.deeplinks

import dagger.Module
import dagger.Provides
import nl.galsato.shared.use_case.DeeplinkQualifiers

@Module
class DeeplinkProviderModule {

    @Provides
    @DeeplinkQualifiers.Profile
    fun provideProfileDeeplinkUrl(): String {
        return "https://account.provider.example/contactgegevens"
    }
}
