/*
 * Fetches the account configuration and translations from AccountApi, filling in the API key,
 * channel name and locale from the injected SeamlyConfiguration. Both dependencies are resolved
 * lazily through Koin on first use. An IOException becomes null or a failed Result, while any
 * other exception reaches the caller.
 */
package nl.galsato.seamlysdk.account.datasource

import java.io.IOException

import kotlin.Result

import nl.galsato.seamlysdk.api.apis.AccountApi
import nl.galsato.seamlysdk.api.models.ConfigResponse
import nl.galsato.seamlysdk.api.models.GetAccountConfigRequest
import nl.galsato.seamlysdk.api.models.GetAccountConfigRequestContext
import nl.galsato.seamlysdk.api.models.TranslationsResponse
import nl.galsato.seamlysdk.configuration.domain.model.SeamlyConfiguration

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RemoteAccountDataSource : KoinComponent {

    private val accountApi: AccountApi by inject()
    private val config: SeamlyConfiguration by inject()

    suspend fun getConfiguration(): ConfigResponse? {
        return try {
            val response = accountApi.getAccountConfig(
                apiKey = config.apiKey,
                getAccountConfigRequest = GetAccountConfigRequest(
                    context = GetAccountConfigRequestContext(
                        channelName = config.channelName,
                        locale = config.locale
                    )
                )
            )
            // The configuration is whatever body the response holds, which may be null.
            response.body()
        } catch (e: IOException) {
            null
        }
    }

    suspend fun getTranslations(
        version: String = "2",
        locale: String?,
    ): Result<TranslationsResponse> {
        return try {
            val response = accountApi.getAccountTranslations(
                apiKey = config.apiKey,
                version = version.toInt(),
                locale = locale ?: config.locale,
            )
            Result.success(response.body())
        } catch (e: IOException) {
            Result.failure(e)
        }
    }
}
