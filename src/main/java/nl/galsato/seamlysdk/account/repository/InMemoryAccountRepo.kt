/*
 * Keeps the account configuration and per-locale translations in memory after their first
 * successful fetch from RemoteAccountDataSource. Translations are keyed by locale alone, so a
 * locale cached for one version is returned for any version. A null locale is its own key,
 * separate from the configured locale string.
 */
package nl.galsato.seamlysdk.account.repository

import kotlinx.serialization.json.JsonObject

import nl.galsato.seamlysdk.account.datasource.RemoteAccountDataSource
import nl.galsato.seamlysdk.api.models.ConfigResponse

import org.koin.core.component.KoinComponent

class InMemoryAccountRepo(private val remoteDataSource: RemoteAccountDataSource) : AccountRepo,
    KoinComponent {

    private var configResponse: ConfigResponse? = null
    private val translationsMap: MutableMap<String?, JsonObject?> = mutableMapOf()

    override suspend fun getConfiguration(): ConfigResponse? {
        // A null result is stored but still null, so the next call fetches again.
        return configResponse ?: remoteDataSource.getConfiguration().also { configResponse = it }
    }

    override suspend fun getTranslations(version: Int, locale: String?): JsonObject? {
        // containsKey is used so that a cached null translations value is returned without another
        // fetch.
        return if (translationsMap.containsKey(locale)) {
            translationsMap[locale]
        } else {
            val result = remoteDataSource.getTranslations(
                version = version.toString(), locale = locale,
            )
            // Failed fetches are not cached, so a later call for the same locale retries.
            if (result.isSuccess) {
                translationsMap[locale] = result.getOrNull()?.translations
            }
            return result.getOrNull()?.translations
        }
    }
}
