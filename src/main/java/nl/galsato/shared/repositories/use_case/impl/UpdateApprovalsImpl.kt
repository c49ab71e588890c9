/*
 * Fetches the approvals for the given eans from the authenticated API and upserts them into the
 * account's database. It then returns what the database holds for those eans. IO and HTTP failures
 * return an empty list rather than any previously stored approvals. Other exceptions propagate to
 * the caller.
 */
package nl.galsato.shared.repositories.use_case.impl

import java.io.IOException
import javax.inject.Inject
import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.account.models.asAndroidAccount
import nl.galsato.shared.network.AuthenticatedAPI
import nl.galsato.shared.network.models.extensions.getApprovals
import nl.galsato.shared.network.retrofit.AccountAuthenticatedRetrofit
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.persistance.entities.Approval
import nl.galsato.shared.repositories.use_case.UpdateApprovals
import retrofit2.HttpException

class UpdateApprovalsImpl @Inject constructor(
    private val accountDatabaseFactory: AccountDatabase.Factory,
    private val retrofitFactory: AccountAuthenticatedRetrofit.Factory
) : UpdateApprovals {

    override suspend fun invoke(account: GALSATOAccount, eans: List<String>): List<Approval> {
        val db = accountDatabaseFactory.create(account)
        val retrofit = retrofitFactory.build(account.asAndroidAccount()).create(
            AuthenticatedAPI::class.java
        )

        return try {
            retrofit.approvals(eans).getApprovals().let { updatedApprovals ->
                db.db.approvals().upsertApprovals(*updatedApprovals)

                // The result is read back from the database, so it reflects the rows as stored
                // after the upsert rather than only the API response.
                db.db.approvals().getApprovals(eans)
            }
        } catch (ioException: IOException) {
            // Network failures yield an empty list
            emptyList()
        } catch (httpException: HttpException) {
            // Network failures yield an empty list
            emptyList()
        }
    }
}
