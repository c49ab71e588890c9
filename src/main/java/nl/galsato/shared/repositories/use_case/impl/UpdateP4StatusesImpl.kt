/*
 * Refreshes the stored P4 statuses for one address of an account. It looks up the address in that
 * account's database and builds one P4Request for each approved smart meter over the given dates.
 * It sends them all in one authenticated call and upserts the statuses from each response.
 */
package nl.galsato.shared.repositories.use_case.impl

import java.io.IOException
import javax.inject.Inject
import nl.galsato.shared.C
import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.account.models.asAndroidAccount
import nl.galsato.shared.network.AuthenticatedAPI
import nl.galsato.shared.network.models.P4Request
import nl.galsato.shared.network.models.P4StatusResponse
import nl.galsato.shared.network.retrofit.AccountAuthenticatedRetrofit
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.persistance.entities.getP4Statuses
import nl.galsato.shared.repositories.use_case.UpdateP4Statuses
import org.joda.time.DateTime
import retrofit2.HttpException

class UpdateP4StatusesImpl @Inject constructor(
	private val accountDatabaseFactory: AccountDatabase.Factory,
	private val retrofitFactory: AccountAuthenticatedRetrofit.Factory
) : UpdateP4Statuses {

	override suspend fun invoke(account: GALSATOAccount, addressId: String, startDate: DateTime, endDate: DateTime) {
		val db = accountDatabaseFactory.create(account).db
		// An unknown address id ends the update silently, with no request sent.
		val address = db.addresses().getAddressById(addressId) ?: return
		// With no approved meters the request list is empty, and the network call is still made
		// with it.
		val p4Requests = address.smartMetersWithValidApproval().map {
			P4Request(it.ean, startDate.toString(C.dateFormatDayFirst), endDate.toString(C.dateFormatDayFirst))
		}
		val p4Statuses = getP4StatusResponses(account, p4Requests)
		// A failed call yields an empty list, so stored statuses stay untouched.
		for (p4 in p4Statuses) {
			db.p4Status().upsert(p4.getP4Statuses())
		}
	}

	// Network or HTTP failures yield no statuses instead of an error
	private suspend fun getP4StatusResponses(account: GALSATOAccount, p4Requests: List<P4Request>): List<P4StatusResponse> = try {
		retrofitFactory.build(account.asAndroidAccount())
			.create(AuthenticatedAPI::class.java)
			.p4Errors(p4Requests)
	} catch (exception: IOException) {
		listOf()
	} catch (exception: HttpException) {
		listOf()
	}

}
