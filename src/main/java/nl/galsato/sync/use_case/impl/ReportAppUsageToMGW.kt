/*
 * Reports app usage by building an account-authenticated Retrofit for the account's Android form
 * and calling the authenticated API's ping. IOException and HttpException from the ping are
 * swallowed, so callers never see network or HTTP failures from it. Other exceptions still
 * propagate.
 */
package nl.galsato.sync.use_case.impl

import java.io.IOException
import javax.inject.Inject
import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.account.models.asAndroidAccount
import nl.galsato.shared.network.AuthenticatedAPI
import nl.galsato.shared.network.retrofit.AccountAuthenticatedRetrofit
import nl.galsato.sync.use_case.ReportAppUsage
import retrofit2.HttpException

class ReportAppUsageToMGW @Inject constructor(
    private val retrofitFactory: AccountAuthenticatedRetrofit.Factory
) : ReportAppUsage {

    override suspend fun invoke(account: GALSATOAccount) {
        val retrofit = retrofitFactory.build(account.asAndroidAccount())
        val api = retrofit.create(AuthenticatedAPI::class.java)

        // Failures of the usage ping are ignored
        try {
            api.ping()
        } catch (error: IOException) {
        } catch (error: HttpException) {
        }
    }
}
