/*
 * Holds the state for comparing one metering point's usage across two years. The selected point
 * and the year pair feed LiveData sources that start background database queries. A new ean
 * reloads both the date limits and the compare data, while a change of years reloads only the
 * compare data. Results come back through postValue from IO coroutines, and whether the point is
 * smart and readable decides which query runs.
 */
package nl.galsato.compare.ui.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.galsato.shared.ProductMode
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.persistance.entities.MeteringPoint
import nl.galsato.shared.persistance.models.DateLimits
import nl.galsato.shared.persistance.models.SimpleCompareData
import nl.galsato.utils.LogUtils
import org.joda.time.DateTime

class SelfCompareViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Built lazily, so the active account is looked up on the first query rather than when the
     * view model is constructed.
     */
    private val db by lazy { AbstractAccountDatabase.getInstance(application, AccountModule.requireActiveAccount()) }

    /**
     * A left year of 0 counts as unset, so refreshCompareData launches nothing until setYears
     * supplies a positive left year; the right year defaults to the current year.
     */
    private val years = MutableLiveData(0 to DateTime.now().year)
    val leftYear: LiveData<Int> = years.map { it.first }
    val rightYear: LiveData<Int> = years.map { it.second }

    val meteringPoint = MutableLiveData<MeteringPoint>()
    private val ean: LiveData<String?> = meteringPoint.map { it?.ean }

    private var previousEan: String? = null
    private val _limits = MediatorLiveData<DateLimits>().apply {
        // distinctUntilChanged drops repeated eans, and refreshLimits also checks previousEan, so
        // limits reload only when the ean really changes.
        addSource(ean.distinctUntilChanged()) {
            refreshLimits()
        }
    }
    /**
     * Set back to true each time a new ean starts a limits reload; nothing here sets it false.
     */
    var checkLimits = true

    val productMode = MutableLiveData(ProductMode.ELECTRICITY)

    private val _compareData = MediatorLiveData<List<SimpleCompareData>>().apply {
        addSource(ean.distinctUntilChanged()) {
            refreshCompareData()
        }
        addSource(years) {
            refreshCompareData()
        }
    }

    private val ioDispatcher = Dispatchers.IO

    fun setYears(left: Int, right: Int) {
        // Skipping an equal pair avoids a new years emission, which would otherwise rerun the
        // compare query.
        if (years.value != left to right) { years.value = left to right }
    }

    private fun refreshLimits() {
        val value = ean.value
        if (value != null && previousEan != value) {
            previousEan = value
            checkLimits = true
            viewModelScope.launch(ioDispatcher) {
                // Smart meters take their limits from usages, others from the contract
                if (smart)
                    _limits.postValue(db.usages().getLimits(arrayOf(value)))
                else
                    _limits.postValue(db.consumptions().getLimitsFromContract(arrayOf(value)))
            }
        }
    }

    private fun refreshCompareData() {
        val ean = ean.value
        // Uses the same default as the initial value, so a missing pair also blocks the query. For
        // example, (0, 2024) only logs, while (2022, 2024) with an ean queries both years.
        val (left, right) = years.value ?: (0 to DateTime.now().year)
        LogUtils.log("compare: $ean, $left, $right")
        if (ean != null && left > 0) {
            viewModelScope.launch(ioDispatcher) {
                val start = System.currentTimeMillis()
                val result =
            if (!smart) {
                db.usages().getConventionalCompareData(
                    listOf(ean),
                    left,
                    right
                )
            } else {
                db.usages().getCompareData(
                    listOf(ean),
                    left,
                    right
                )
            }
                val delta = System.currentTimeMillis() - start
                LogUtils.log("compare: query took $delta ms")
                _compareData.postValue(result)
            }
        }
    }

    val limits: LiveData<DateLimits> get() = _limits
    val compareData: LiveData<List<SimpleCompareData>> get() = _compareData

    /**
     * Both flags must be exactly true; a null point or a null flag counts as not smart.
     */
    private val smart get() = meteringPoint.value?.smart == true && meteringPoint.value?.readable == true
}
