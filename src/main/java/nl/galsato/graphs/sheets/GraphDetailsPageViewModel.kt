/*
 * Supplies the graph detail rows for one page through a single LiveData whose upstream query is
 * swapped whenever the selection changes. Daily selections read hourly rows and weekly or monthly
 * selections read daily rows, both from the account database. Yearly rows come from a use case
 * flow that is turned into LiveData, and observers of details keep the same object across every
 * swap.
 */
package nl.galsato.graphs.sheets

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import nl.galsato.graphs.enums.GraphPeriod
import nl.galsato.graphs.sheets.use_case.GetMonthlyGraphDetails
import nl.galsato.shared.C
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.persistance.models.GraphDetails
import org.joda.time.DateTime

class GraphDetailsPageViewModel @Inject constructor(
    @ApplicationContext application: Context,
    private val getMonthlyGraphDetails: GetMonthlyGraphDetails
): ViewModel() {
    /**
     * Opened once at construction, so the view model stays bound to the account that was active
     * then.
     */
    private val db = AbstractAccountDatabase.getInstance(application, AccountModule.requireActiveAccount())
    private var currentDetails: LiveData<List<GraphDetails>>? = null
    private val _details = MediatorLiveData<List<GraphDetails>>()
    val details: LiveData<List<GraphDetails>> get() = _details

    fun setSelection(addressId: String, dateTime: DateTime, period: GraphPeriod) {
        // The old query is detached first so that its later emissions cannot overwrite the new
        // selection's data.
        if(null != currentDetails) {
            _details.removeSource(currentDetails!!)
            currentDetails = null
        }

        // Each query is keyed by a differently formatted string of the same date: a full timestamp
        // for hours and a year-first date for days.
        currentDetails = when(period) {
            GraphPeriod.DAILY -> db.usages().getHourlyGraphDetails(
                addressId,
                dateTime.toString(C.atomDateTime)
            )
            GraphPeriod.WEEKLY,
            GraphPeriod.MONTHLY -> {
                db.usages().getDailyGraphDetails(
                    addressId,
                    dateTime.toString(C.dateFormatYearFirst)
                )
            }
            GraphPeriod.YEARLY -> {
                getMonthlyGraphDetails.invoke(addressId, dateTime).asLiveData()
            }
        }
        if (null != currentDetails) {
            _details.addSource(currentDetails!!) {
                _details.value = it
            }
        }
    }
}
