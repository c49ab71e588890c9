/*
 * Requests mandates for the smart meters at the given addresses and reports progress as LiveData
 * resources. setMandates looks up the EANs in the account's database, posts them through the
 * Retrofit service and stores the returned approvals, emitting loading and then success or an
 * error.
 */
package nl.galsato.mandates.repositories

import android.accounts.Account
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import kotlinx.coroutines.Dispatchers
import nl.galsato.mandates.network.Mandates
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.network.MGW
import nl.galsato.shared.network.models.Resource
import nl.galsato.shared.network.models.extensions.getApprovals
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.repositories.DefaultRepository
import retrofit2.HttpException

object MandatesRepository : DefaultRepository() {
    internal val api = MGW.getRetrofit().create(Mandates::class.java)

    fun setMandates(account: Account, vararg addressIds: String): LiveData<Resource> = liveData(Dispatchers.IO) {
        try {
            emit(Resource.loading())

            // The block runs on the IO dispatcher, so this database lookup and the network call
            // stay off the main thread.
            val eans = AbstractAccountDatabase
                .getInstance(context, account)
                .meteringPoints()
                .getSmartMeterEansForAddresses(arrayOf(*addressIds))

            val approvals = api.setMandates(eans)

            // Approvals are stored for the active account
            AbstractAccountDatabase
                .getInstance(AbstractApp.getInstance(), AccountModule.requireActiveAccount())
                .approvals()
                .upsertApprovals(*approvals.getApprovals())

            emit(Resource.success())

        } catch (e: HttpException) {
            emit(Resource.error(e))
        } catch (e: Exception) {
            emit(Resource.error())
        }
    }
}
