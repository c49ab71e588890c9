/*
 * Stand-in for the Weldator smart-charging SDK, which no registry serves. It holds only the members
 * the app calls: the REST client [api] (its calls go to the base URL the app's WeldatorModule reads
 * from a setting) and, in connectSession, the connect sessions that link a car or charger.
 */
package com.weldator.sdk

import com.weldator.sdk.networking.Api
import com.weldator.sdk.networking.Authentication

class WeldatorSDK private constructor(val api: Api) {

    companion object {
        @Volatile
        private var configured: WeldatorSDK? = null

        /** The client of the configured SDK; its requests fail with an error until [configure] ran. */
        val api: Api get() = configured?.api ?: Api.NotConfigured

        fun configure(baseUrl: String, apiKey: String, authentication: Authentication): WeldatorSDK =
            WeldatorSDK(Api(baseUrl, apiKey, authentication)).also { configured = it }
    }
}
