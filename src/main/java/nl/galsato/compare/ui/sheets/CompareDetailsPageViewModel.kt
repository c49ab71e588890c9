/*
 * Holds the monthly comparison rows for one address and pair of months, read from the database of
 * the account active when the view model is created. setSelection swaps the query behind the
 * exposed details stream, so observers keep a single LiveData while its source changes. user emits
 * the stored user only when it differs from the last value.
 */
package nl.galsato.compare.ui.sheets

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.distinctUntilChanged
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.persistance.entities.User
import nl.galsato.shared.persistance.models.CompareDetails

class CompareDetailsPageViewModel(application: Application) : AndroidViewModel(application) {
    private val _details = MediatorLiveData<List<CompareDetails>?>()
    val details: LiveData<List<CompareDetails>?>
        get() = _details

    private var currentDetails: LiveData<List<CompareDetails>>? = null

    private val db = AbstractAccountDatabase.getInstance(application, AccountModule.requireActiveAccount())

    val user: LiveData<User?> =
        db.users().getUserLiveData().distinctUntilChanged()

    fun setSelection(addressId: String, leftMonth: String, rightMonth: String) {
        // Detaching the previous query first stops its late emissions from overwriting the rows of
        // the new selection.
        currentDetails?.also {
            _details.removeSource(it)
            currentDetails = null
        }
        val next = db.usages().getMonthlyCompareDetails(addressId, leftMonth, rightMonth)
        currentDetails = next
        currentDetails?.also {
            _details.addSource(it) { _details.setValue(it) }
        }
    }
}
