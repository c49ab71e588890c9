/*
 * Declares storage and lookup for an account's password, tokens and keyed string data, plus the
 * current account and active address as flows.
 */
package nl.galsato.login_domain.repository

import android.accounts.AuthenticatorException
import android.accounts.OperationCanceledException
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints

/**
 * Every per-account call takes the GALSATOAccount explicitly; the account and active address come as
 * flows.
 */
interface AccountRepository {
    fun addAccount(account: GALSATOAccount, password: String)
    fun setPassword(account: GALSATOAccount, password: String)
    fun setTokens(account: GALSATOAccount, accessToken: String?, refreshToken: String?)
    fun setAccountData(account: GALSATOAccount, key: String, value: String?)
    fun removeAccount(account: GALSATOAccount)
    /**
     * The element type is nullable, so collectors must handle a null account.
     */
    fun getAccount(): Flow<GALSATOAccount?>
    fun getActiveAddress(): Flow<AddressWithMeteringPoints>
    /**
     * Returns a nullable value, matching setAccountData, which also accepts null.
     */
    fun getAccountData(account: GALSATOAccount, key: String): String?
    @Throws(AuthenticatorException::class, OperationCanceledException::class, IOException::class)
    suspend fun getAccessToken(account: GALSATOAccount): String
    /**
     * Unlike getAccessToken, this declares no checked exceptions and may return null.
     */
    suspend fun getRefreshToken(account: GALSATOAccount): String?
}
