/*
 * Loads comparable-household consumption details for one address and month from the active
 * account's database. It exposes them through one MediatorLiveData that keeps its identity while
 * setSelection swaps the query feeding it. The user is exposed on its own stream, with consecutive
 * equal values dropped.
 */
package nl.galsato.compare.households.sheets

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.distinctUntilChanged
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.persistance.ConsumptionType
import nl.galsato.shared.persistance.entities.User
import nl.galsato.shared.persistance.models.CompareDetails

class CompareHouseHoldDetailsPageViewModel(app: Application) : AndroidViewModel(app) {

    private val db =
        AbstractAccountDatabase.getInstance(app, AccountModule.requireActiveAccount())

    val user: LiveData<User?> =
        db.users().getUserLiveData().distinctUntilChanged()

    /**
     * This holds the query currently feeding _details so it can be detached on the next selection.
     */
    private var currentDetails: LiveData<List<CompareDetails>>? = null
    private val _details: MediatorLiveData<List<CompareDetails>> = MediatorLiveData()

    val details: LiveData<List<CompareDetails>>
        get() = _details


    fun setSelection(addressId: String, yearMonth: String) {
        // The old source is detached first so late emissions from the previous month cannot
        // overwrite the new month's list.
        currentDetails?.let { _details.removeSource(it) }
        currentDetails = null

        currentDetails = db.consumptions().getConsumptionsForCompare(
            addressId = addressId,
            yearMonth = yearMonth,
            type = ConsumptionType.COMPARABLE_HOUSEHOLD
        )

        currentDetails?.also {
            // Each emission is copied into _details, so observers of details keep working across
            // selections without re-subscribing.
            _details.addSource(it) { _details.value = it }
        }
    }
}
