/*
 * Refreshes the stored meta data for one address at most once per day. The address's house number,
 * addition and zip code are sent to the authenticated API. The response is stamped with the
 * address id and the current time, then upserted. Any failure leaves the database unchanged, apart
 * from cancellation, which is rethrown.
 */
package nl.galsato.shared.repositories.use_case.impl

import java.util.concurrent.CancellationException
import javax.inject.Inject
import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.account.models.asAndroidAccount
import nl.galsato.shared.network.AuthenticatedAPI
import nl.galsato.shared.network.retrofit.AccountAuthenticatedRetrofit
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.repositories.use_case.UpdateAddressMetaData
import org.joda.time.DateTime

class UpdateAddressMetaDataImpl @Inject constructor(
    private val accountDatabaseFactory: AccountDatabase.Factory,
    private val retrofitFactory: AccountAuthenticatedRetrofit.Factory
) : UpdateAddressMetaData {

    override suspend fun invoke(account: GALSATOAccount, addressId: String) {
        val db = accountDatabaseFactory.create(account).db
        val metaData = db.addresses().getAddressMetaData(addressId)
        // Meta data updated at or after this moment, exactly one day ago, counts as fresh.
        val maxAge = DateTime.now().minusDays(1)

        // Skip the update when the stored meta data is less than a day old
        if (metaData != null && !metaData.lastUpdated.isBefore(maxAge)) {
            return
        }

        // An unknown address id ends the call quietly, without any network request.
        val address = db.addresses().getAddressById(addressId) ?: return
        val retrofit = retrofitFactory.build(account.asAndroidAccount()).create(
            AuthenticatedAPI::class.java
        )

        try {
            retrofit.getAddressMetaData(
                houseNr = address.address.houseNr,
                houseNrAddition = address.address.houseNrAddition,
                zipCode = address.address.zipCode
            ).also {
                it.addressId = addressId
                // This timestamp is what the freshness check reads on the next call, so it must be
                // set before the upsert.
                it.lastUpdated = DateTime.now()

                db.addresses().upsertMetaData(it)
            }
        } catch (e: Exception) {
            // Failures are ignored; only cancellation is propagated
            if (e is CancellationException) {
                // Rethrowing cancellation lets a cancelled coroutine stop instead of being
                // swallowed like an ordinary error.
                throw e
            }
        }
    }
}
