/*
 * Keeps per-account estimation costs for delivery addresses in the account's database. The update
 * path waits, fetches estimations over the network for the first delivery address and upserts them
 * under that address's id. The read paths look up the stored estimation by address id and combine
 * it with period details found by the address's meter EANs.
 */
package nl.galsato.shared.repositories

import android.accounts.Account
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import kotlinx.coroutines.delay
import nl.galsato.shared.network.MGW
import nl.galsato.shared.network.PrepaymentAPI
import nl.galsato.shared.network.models.EstimationCosts
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.persistance.entities.Address
import nl.galsato.shared.persistance.entities.toModel
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints

object EstimationCostsRepository : DefaultRepository() {

    /**
     * Waits initialDelaySeconds, then stores the estimations for the account's one delivery
     * address (RefreshEstimationCostsWorker only calls it then). Failures reach the caller.
     */
    suspend fun updateEstimationCosts(account: Account, initialDelaySeconds: Long) {
        // delay takes milliseconds, so 30 seconds becomes 30000; zero does not wait.
        delay(initialDelaySeconds * 1000)
        val database = AbstractAccountDatabase.getInstance(context, account)
        // With no delivery addresses, first() throws before any network call is made.
        val address = database.addresses().getDeliveryAddresses().first()
        val estimations = MGW.getRetrofit().create(PrepaymentAPI::class.java)
                .estimations(address.totalPrepayment(), address.meterEans())
        // The row is stored under the address id, which hasInfo, patchEstimations and the getters
        // use to find it.
        database.estimationCostDao().upsert(listOf(estimations.toEntity(uid = address.address.id)))
    }

    suspend fun hasInfo(account: Account): Boolean {
        val database = AbstractAccountDatabase.getInstance(context, account)
        // any stops at the first address with a stored estimation and yields false when there are
        // no delivery addresses.
        return database.addresses().getDeliveryAddresses().any {
            database.estimationCostDao().getEstimationByAddress(it.address.id) != null
        }
    }

    suspend fun patchEstimations(account: Account, prepaymentAmountCurrent: Float, address: Address) {
        val accountDatabase = AbstractAccountDatabase.getInstance(context, account)
        // When no estimation is stored for the address, nothing is updated.
        accountDatabase.estimationCostDao()
                .getEstimationByAddress(address.id)?.also { entity ->
                    entity.prepaymentAmountCurrent = prepaymentAmountCurrent
                    accountDatabase.estimationCostDao().update(entity)
                }
    }

    fun getEstimationsLiveData(account: Account, address: AddressWithMeteringPoints): LiveData<EstimationCosts?> = liveData {
        val periodDetailsDao = AbstractAccountDatabase.getInstance(context, account)
                .periodDetailsDao()

        // Period details are read once, when the LiveData first becomes active, so later changes
        // to them are not re-read.
        val periodDetails = periodDetailsDao.getPeriodDetailsByEAN(address.meterEans())

        val liveData = AbstractAccountDatabase.getInstance(context, account)
                .estimationCostDao()
                .getEstimationByAddressLiveData(address.address.id)
                .map {
                    // A missing row maps to null, and missing period details are passed on as
                    // null.
                    it?.toModel(periodDetails?.map { it.toModel() })
                }

        emitSource(liveData)
    }

    suspend fun getEstimations(account: Account, address: AddressWithMeteringPoints): EstimationCosts? {
        val existingEstimations = AbstractAccountDatabase.getInstance(context, account)
                .estimationCostDao()
                .getEstimationByAddress(address.address.id)

        val periodDetailsDao = AbstractAccountDatabase.getInstance(context, account)
                .periodDetailsDao()

        val periodDetails = periodDetailsDao.getPeriodDetailsByEAN(address.meterEans())

        // Gives the same mapping as the LiveData version, read once.
        return existingEstimations?.toModel(periodDetails?.map { it.toModel() })
    }
}
