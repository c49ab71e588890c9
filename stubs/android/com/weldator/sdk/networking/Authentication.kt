/* Part of the Weldator SDK stand-in (see com/weldator/sdk/WeldatorSDK.kt). */
package com.weldator.sdk.networking

/** Supplies the bearer token of the Weldator user; the app implements it. */
interface Authentication {
    suspend fun getAccessToken(): String?

    suspend fun invalidateToken(token: String)
}
