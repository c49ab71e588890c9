/*
 * Turns the selected address into bar data for the usage graph, reading cost totals from the
 * active account's database. setAddress updates the address LiveData, and graphData switches to a
 * new DAO query on each change. Smart meters get daily totals and other meters get monthly totals;
 * isMonthly is set along the way. Each row becomes a pair of cost and formatted date label.
 */
package nl.galsato.insight.ui.usage

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import java.text.SimpleDateFormat
import java.util.Locale

import nl.galsato.shared.C
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.persistance.models.TotalCosts

import org.joda.time.DateTime

class InsightUsageViewModel(application: Application) : AndroidViewModel(application) {
    private val address = MutableLiveData<AddressWithMeteringPoints>()
    /**
     * Resolved once, at construction, so an active account must already exist when the view model
     * is created.
     */
    private val insightDAO =
        AccountDatabase.getInstance(getApplication(), AccountModule.requireActiveAccount()).insightDao()

    private val _isMonthly = MutableLiveData<Boolean>()
    val isMonthly: LiveData<Boolean> = _isMonthly

    /**
     * A new formatter is built for each row using the device locale. The pattern decides whether
     * the label names a day or a month.
     */
    private fun toGraphData(
        totalCosts: List<TotalCosts>,
        xAxisLabelPattern: String
    ) =
        totalCosts.map {
            Pair<Float, String>(
                it.costs,
                SimpleDateFormat(xAxisLabelPattern, Locale.getDefault()).format(
                    it.date.toDate()
                )
            )

        }

    val graphData =
        address.switchMap {
            // A null address counts as non-smart, so it queries monthly totals with no meter EANs.
            val hasSmart = it?.hasSmart() ?: false
            // Set inside switchMap, so isMonthly only updates while graphData has an observer. It
            // changes before the new query emits.
            _isMonthly.value = !hasSmart
            val meteringPorts = it?.meterEans() ?: emptyArray()
            if (hasSmart) {
                // Show the last week for smart meters
                insightDAO.getDailyTotalCosts(
                        DateTime.now().minusWeeks(1).toString(C.dateFormatYearFirst),
                        DateTime.now().toString(C.dateFormatYearFirst),
                        *meteringPorts
                    ).map {
                    toGraphData(
                        it,
                        xAxisLabelPattern = "EEEEEE"
                    )
                }
            } else {
                // Show last 6 months for conventional
                insightDAO.getMonthlyTotalCosts(
                        DateTime.now().minusMonths(6).toString(C.dateFormatYearFirst),
                        DateTime.now().toString(C.dateFormatYearFirst),
                        *meteringPorts
                    ).map {
                    toGraphData(
                        it,
                        xAxisLabelPattern = "MMM"
                    )
                }

            }
        }

    /**
     * Uses setValue, so it must run on the main thread. Each call restarts the query in graphData.
     */
    fun setAddress(addressWithMeteringPoints: AddressWithMeteringPoints?) {
        address.value = addressWithMeteringPoints
    }

}
