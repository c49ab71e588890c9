/*
 * Account configuration and per-locale translations as raw JSON, either of which may come back
 * null.
 */
package nl.galsato.seamlysdk.account.repository

import kotlinx.serialization.json.JsonObject

import nl.galsato.seamlysdk.api.models.ConfigResponse

interface AccountRepo {
    suspend fun getConfiguration(): ConfigResponse?
    suspend fun getTranslations(version: Int = 2, locale: String?): JsonObject?
}
