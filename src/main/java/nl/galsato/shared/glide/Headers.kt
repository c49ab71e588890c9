/*
 * Adds a Bearer Authorization header for an account to Glide's lazy headers.
 */
package nl.galsato.shared.glide

import android.accounts.Account
import com.bumptech.glide.load.model.LazyHeaders
import nl.galsato.shared.account.AccountModule

fun LazyHeaders.Builder.authHeaders(account: Account):LazyHeaders {
    return this.withAuthHeader(account).build()
}

fun LazyHeaders.Builder.withAuthHeader(account: Account):LazyHeaders.Builder {
    // The lambda runs when Glide reads the headers, so the token is fetched then, not when the
    // builder is set up.
    return this.addHeader("Authorization") {
        "Bearer ${AccountModule.getBearerToken(account)}"
    }
}
