/*
 * Turns the selected address into bar graph points for the usage card. setAddress pushes the
 * address into a LiveData. graphData switchMaps it onto a DAO query of daily or monthly total
 * costs for the address's meter EANs, then maps the rows to (cost, label) pairs. isMonthly is set
 * as a side effect of that switch, so it only updates while graphData is observed. The DAO is
 * taken from the active account's database when the view model is constructed.
 */
package nl.galsato.insight.android_views.usage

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
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.persistance.dao.AbstractInsightDao
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.persistance.models.TotalCosts
import org.joda.time.DateTime

class InsightUsageViewModel(application: Application) : AndroidViewModel(application) {

    private val address = MutableLiveData<AddressWithMeteringPoints?>()

    private val insightDAO: AbstractInsightDao =
        AbstractAccountDatabase.getInstance(getApplication(), AccountModule.requireActiveAccount()).insightDao()


    private val _isMonthly = MutableLiveData<Boolean>()
    val isMonthly: LiveData<Boolean> get() = _isMonthly

    /**
     * Each new address replaces the previous query source. The date range is computed when the
     * switch runs, so "now" stays fixed until the address is set again.
     */
    val graphData: LiveData<List<Pair<Float, String>>> = address.switchMap {
        if (it != null) {
            val hasSmart = it.hasSmart()
            // This is set before the query is built, so the fragment's flag always matches the
            // chosen branch.
            _isMonthly.value = !hasSmart
            // Smart meters show the last week per day, others the last half year per month
            val source = if (hasSmart) {
                val from = DateTime.now()
                    .minusWeeks(1).toString(C.dateFormatYearFirst)
                val to = DateTime.now().toString(C.dateFormatYearFirst)

                insightDAO.getDailyTotalCosts(from, to, *it.meterEans()).map { rows ->
                    rows.toGraphData("EEEEEE")
                }
            } else {
                val from = DateTime.now().minusMonths(6)
                    .toString(C.dateFormatYearFirst)
                val to = DateTime.now().toString(C.dateFormatYearFirst)

                insightDAO.getMonthlyTotalCosts(from, to, *it.meterEans()).map { rows ->
                    rows.toGraphData("MMM")
                }
            }
            source
        } else {
            // A null address yields a source that never emits, so the fragment receives no new
            // points.
            MutableLiveData<List<Pair<Float, String>>>()
        }
    }

    internal fun List<TotalCosts>.toGraphData(xAxisLabelPattern: String): List<Pair<Float, String>> {
        return map {
            // A new formatter is created for each row and uses the default locale, so labels
            // follow the device language.
            val formatted = SimpleDateFormat(xAxisLabelPattern, Locale.getDefault()).format(it.date.toDate())
            Pair(it.costs, formatted)
        }
    }

    fun setAddress(address: AddressWithMeteringPoints?) {
        // LiveData's value setter must run on the main thread.
        this.address.value = address
    }
}
