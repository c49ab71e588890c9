package nl.galsato.shared.network

import android.accounts.Account
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import nl.galsato.shared.account.AccountModule
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class AccountAuthenticator @AssistedInject constructor(
    @Assisted private val account: Account,
) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        // This is called when the server returns a 401
        //
        // The current token is invalid, we need to refresh it and retry the request
        //
        // It might be that we need to wait for another request to refresh the token
        // It might be that we need to refresh the token ourselves
        val authorizationHeader = response.request.header("authorization") ?: ""
        // Strips the "Bearer " prefix; a missing header becomes an empty string and passes through
        // unchanged.
        val currentBearerToken = authorizationHeader.replace("^Bearer (.*)$".toRegex(), "$1")
        // The rejected token is invalidated before any lookup or refresh happens.
        AccountModule.invalidateBearerToken(account, currentBearerToken)
        try {
            val newAccessToken = if (AccountModule.busyRefreshingToken.get()) {
                // Refreshing already in progress, wait for it to complete
                while (AccountModule.busyRefreshingToken.get()) {
                    // Polls every 100 ms with no timeout, blocking this OkHttp thread until the
                    // flag clears.
                    Thread.sleep(100)
                }
                AccountModule.getBearerToken(account)
            } else {
                // We're not refreshing the token, do it
                AccountModule.refreshBearerToken(account)
            }

            // Retry the request
            if (newAccessToken != null) {
                return response.request.newBuilder()
                    .header("authorization", "Bearer $newAccessToken")
                    .build()
            }
        } catch (e: Exception) {
            // Getting a new token failed, give up on this request
        }

        // Returning null makes OkHttp stop retrying and hand the 401 response to the caller.
        return null
    }

    @AssistedFactory
    interface Factory {
        /**
         * Account is supplied at creation, so each account gets its own authenticator.
         */
        fun create(account: Account): AccountAuthenticator
    }
}
