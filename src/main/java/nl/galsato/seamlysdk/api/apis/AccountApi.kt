/*
 * Wraps two account endpoints of a channels HTTP API as suspend calls on top of the shared
 * ApiClient configuration. Each method fills path placeholders by plain string replacement and
 * builds a RequestConfig with empty query and header maps and no auth names. It sends the request
 * through an inherited helper and wraps the raw response in HttpResponse with a TypedBodyProvider
 * for the expected model. getAccountConfig posts an optional JSON body via jsonRequest, while
 * getAccountTranslations issues a GET with EmptyContent via request.
 */
package nl.galsato.seamlysdk.api.apis

import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.utils.EmptyContent
import io.ktor.util.reflect.typeInfo
import kotlinx.serialization.json.Json
import nl.galsato.seamlysdk.api.infrastructure.ApiClient
import nl.galsato.seamlysdk.api.infrastructure.HttpResponse
import nl.galsato.seamlysdk.api.infrastructure.RequestConfig
import nl.galsato.seamlysdk.api.infrastructure.RequestMethod
import nl.galsato.seamlysdk.api.infrastructure.TypedBodyProvider
import nl.galsato.seamlysdk.api.models.ConfigResponse
import nl.galsato.seamlysdk.api.models.GetAccountConfigRequest
import nl.galsato.seamlysdk.api.models.TranslationsResponse

/**
 * Constructor arguments pass straight to ApiClient, and the methods are open so a subclass can
 * replace them.
 */
open class AccountApi(
    baseUrl: String = "https://api.uat.seamly-app.com",
    httpClientEngine: HttpClientEngine? = null,
    httpClientConfig: ((HttpClientConfig<*>) -> Unit)? = null,
    jsonSerializer: Json = ApiClient.JSON_DEFAULT,
) : ApiClient(baseUrl, httpClientEngine, httpClientConfig, jsonSerializer) {

    /**
     * Get all necessary configurations
     * @param apiKey The API key of the client
     * @param getAccountConfigRequest
     * @return ConfigResponse
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun getAccountConfig(apiKey: kotlin.String, getAccountConfigRequest: GetAccountConfigRequest?  = null ): HttpResponse<ConfigResponse> {
        // No auth names are given; the API key reaches the server only as a path segment.
        val localVariableAuthNames = listOf<String>()

        // The body stays null when the caller omits the request model.
        val localVariableBody = getAccountConfigRequest
        val localVariableQuery_params = mutableMapOf<kotlin.String, List<String>>()
        val localVariableHeaders = mutableMapOf<kotlin.String, String>()

        // For apiKey "k1" the path becomes /channels/api/v1/client/k1/configs.
        val localVarResponse = jsonRequest(
            RequestConfig<kotlin.Any?>(
                method = RequestMethod.POST,
                path = "/channels/api/v1/client/{api_key}/configs".replace("{"+"api_key"+"}", "$apiKey"),
                query = localVariableQuery_params,
                headers = localVariableHeaders
            ),
            localVariableBody,
            localVariableAuthNames
        )

        // typeInfo captures ConfigResponse as the type to decode the body into.
        return HttpResponse(localVarResponse, TypedBodyProvider(typeInfo<ConfigResponse>()))
    }

    /**
     * Gets the translations of the channel for the given version and locale.
     * @param apiKey The API key of the client
     * @param version The translations version
     * @param locale Locale of the translations
     * @return TranslationsResponse
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun getAccountTranslations(apiKey: kotlin.String, version: kotlin.Int, locale: kotlin.String): HttpResponse<TranslationsResponse> {
        val localVariableAuthNames = listOf<String>()

        // EmptyContent sends the GET with no body.
        val localVariableBody = EmptyContent
        val localVariableQuery_params = mutableMapOf<kotlin.String, List<String>>()
        val localVariableHeaders = mutableMapOf<kotlin.String, String>()

        // For apiKey "k1", version 3 and locale "nl" the path becomes
        // /channels/api/v1/client/k1/translations/3/nl.json. The call uses request rather than
        // jsonRequest because there is no JSON body to send.
        val localVarResponse = request(
            RequestConfig<kotlin.Any?>(
                method = RequestMethod.GET,
                path = "/channels/api/v1/client/{api_key}/translations/{version}/{locale}.json".replace("{"+"api_key"+"}", "$apiKey").replace("{"+"version"+"}", "$version").replace("{"+"locale"+"}", "$locale"),
                query = localVariableQuery_params,
                headers = localVariableHeaders
            ),
            localVariableBody,
            localVariableAuthNames
        )

        // The body is decoded as TranslationsResponse.
        return HttpResponse(localVarResponse, TypedBodyProvider(typeInfo<TranslationsResponse>()))
    }
}
