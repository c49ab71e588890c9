/*
 * Drives a paged energy graph: a selected date and period feed database queries for readings, date
 * limits and status rows, all exposed as LiveData for the screen. Setting address picks the EANs
 * and calls populate, which swaps the mediator sources for readings and limits and then re-emits
 * date, so every date-driven chain reruns with the current period. Those chains read the period
 * but do not observe it, so a new period only takes effect through changePeriod or the next date
 * emission. moveToFuture and moveToPast step date by one period and clamp it to the loaded limits,
 * while two CheckDateLimitsLiveData objects report whether another step is possible.
 */
package nl.galsato.graphs

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.galsato.graphs.enums.GraphDisplayMode
import nl.galsato.graphs.enums.GraphPeriod
import nl.galsato.shared.C
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.persistance.entities.MeteringPoint
import nl.galsato.shared.persistance.entities.P4Status
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.persistance.models.DateLimits
import nl.galsato.shared.persistance.models.GraphReading
import org.joda.time.DateTime

class GraphsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Anchor of the displayed page; queries and labels normalise it to its week, month or year, so
     * any day inside a page identifies that page. It is written with setValue, so callers must be
     * on the main thread.
     */
    val date = MutableLiveData<DateTime>(DateTime.now())
    val period = MutableLiveData<GraphPeriod>(GraphPeriod.DAILY)

    private val _graphReadings = MediatorLiveData<List<GraphReading>>()
    private var currentReadings: LiveData<List<GraphReading>>? = null // Updated by date, period etc
    val graphReadings get(): LiveData<List<GraphReading>> = _graphReadings

    /**
     * Its lambda is handed the date and the current limits; date emissions reach it through
     * setDate, and limits emissions reach it through setDateLimits.
     */
    private val _canMoveToFuture: CheckDateLimitsLiveData
    val canMoveToFuture: LiveData<Boolean> get() = _canMoveToFuture

    private val _canMoveToPast: CheckDateLimitsLiveData
    val canMoveToPast: LiveData<Boolean> get() = _canMoveToPast

    private var currentDateLimits: LiveData<DateLimits>? = null

    private val _currentMeteringPoint = MutableLiveData<MeteringPoint?>()
    /**
     * Setting it mirrors the value into _currentMeteringPoint, which feeds statuses. Clearing it
     * forces the display mode back to COST.
     */
    var currentMeteringPoint: MeteringPoint? = null
        set(value) {
            field = value
            _currentMeteringPoint.value = value
            if (value == null) {
                displayMode.value = GraphDisplayMode.COST
            }
        }
    val displayMode = MutableLiveData(GraphDisplayMode.COST)

    private val _statuses = MediatorLiveData<List<P4Status>>()
    val statuses: LiveData<List<P4Status>> get() = _statuses

    /**
     * Resolved on each access for the active account, so every query goes to the database of
     * whichever account is active at that moment.
     */
    private val db get() = AbstractAccountDatabase.getInstance(getApplication(), AccountModule.requireActiveAccount())

    /**
     * EANs of the current address. It stays null until an address with smart or conventional
     * meters is set, and while it is null populate does nothing.
     */
    private var eans: List<String>? = null

    init {
        // Dates are compared at the granularity of the selected period
        _canMoveToFuture = CheckDateLimitsLiveData { date, dateLimits ->
            if (!dateLimits.containsMillis(date.millis)) {
                this@GraphsViewModel.date.value = dateLimits.to
                false
            } else {
                // Example for DAILY: 31 Dec 2023 gives 2023365 and 1 Jan 2024 gives 2024001, so
                // these fixed-width strings sort like the dates themselves. The result is true
                // only while the date's day is before the upper limit's day. With no upper limit,
                // the date is compared with itself and the result is false.
                date.toString(
                    when (period.value!!) {
                        GraphPeriod.DAILY,
                        GraphPeriod.WEEKLY -> "yyyyDDD"

                        GraphPeriod.MONTHLY -> "yyyyMM"
                        GraphPeriod.YEARLY -> "yyyy"
                    }
                ) < (
                    dateLimits.to?.toString(
                        when (period.value!!) {
                            GraphPeriod.DAILY,
                            GraphPeriod.WEEKLY -> "yyyyDDD"

                            GraphPeriod.MONTHLY -> "yyyyMM"
                            GraphPeriod.YEARLY -> "yyyy"
                        }
                    ) ?: date.toString(
                        when (period.value!!) {
                            GraphPeriod.DAILY,
                            GraphPeriod.WEEKLY -> "yyyyDDD"

                            GraphPeriod.MONTHLY -> "yyyyMM"
                            GraphPeriod.YEARLY -> "yyyy"
                        }
                    )
                    )
            }
        }.apply {
            addSource(this@GraphsViewModel.date) { date -> this.setDate(date) }
        }

        // Mirrors the forward check against the lower limit, but never moves the date. With no
        // lower limit, the result is false.
        _canMoveToPast = CheckDateLimitsLiveData { date, dateLimits ->
            date.toString(
                when (period.value!!) {
                    GraphPeriod.DAILY,
                    GraphPeriod.WEEKLY -> "yyyyDDD"

                    GraphPeriod.MONTHLY -> "yyyyMM"
                    GraphPeriod.YEARLY -> "yyyy"
                }
            ) > (
                dateLimits.from?.toString(
                    when (period.value!!) {
                        GraphPeriod.DAILY,
                        GraphPeriod.WEEKLY -> "yyyyDDD"

                        GraphPeriod.MONTHLY -> "yyyyMM"
                        GraphPeriod.YEARLY -> "yyyy"
                    }
                ) ?: date.toString(
                    when (period.value!!) {
                        GraphPeriod.DAILY,
                        GraphPeriod.WEEKLY -> "yyyyDDD"

                        GraphPeriod.MONTHLY -> "yyyyMM"
                        GraphPeriod.YEARLY -> "yyyy"
                    }
                )
                )
        }.apply {
            addSource(this@GraphsViewModel.date) { date -> this.setDate(date) }
        }

        // Statuses are recomputed when the date or the selected metering point changes. A period
        // change reaches this only through the date re-emission in populate.
        _statuses.addSource(date) {
            checkP4Statuses()
        }

        _statuses.addSource(_currentMeteringPoint) {
            checkP4Statuses()
        }
    }

    /**
     * Each access builds a new mapped LiveData, so the screen should observe a single instance.
     * The label follows the period read at each date emission, and dots from abbreviated day and
     * month names are stripped.
     */
    val dateString: LiveData<String>
        get() = date.map { date ->
            when (period.value!!) {
                GraphPeriod.DAILY -> {
                    return@map date.toString("E d MMM").replace(".", "")
                }
                GraphPeriod.WEEKLY -> {
                    // Example in an English locale: Wednesday 1 Feb 2023 gives Monday 30 Jan to
                    // Sunday 5 Feb. The months differ, so the label reads 30 Jan-5 Feb '23, while
                    // a week inside one month reads 6-12 Feb '23.
                    val weekStart = date.withDayOfWeek(1)
                    val weekEnd = date.plusWeeks(1).withDayOfWeek(1).minusDays(1)
                    return@map weekStart.toString(
                        if (weekStart.monthOfYear == weekEnd.monthOfYear) "d-" else "d MMM-"
                    ).replace(".", "") + weekEnd
                        .toString("d MMM ''yy").replace(".", "")
                }
                GraphPeriod.MONTHLY -> {
                    return@map date.toString("MMM yyyy").replace(".", "")
                }
                GraphPeriod.YEARLY -> {
                    return@map date.toString("yyyy")
                }
            }
        }

    /**
     * Re-runs a query on every date emission, choosing it by the period read at that moment. Each
     * range starts on the first day of the week, month or year holding the date and ends at the
     * same point one period later.
     */
    private fun graphReadingsFor(vararg eans: String): LiveData<List<GraphReading>> {
        return date.switchMap { date ->

            val usages = db.usages()
            val consumptions = db.consumptions()

            when (period.value!!) {
                GraphPeriod.DAILY -> {
                    usages.getHourlyReadings(
                        date = date.toString(C.dateFormatYearFirst),
                        eans = eans
                    )
                }

                GraphPeriod.WEEKLY -> usages.getDailyReadings(
                    fromDate = date.withDayOfWeek(1).toString(C.dateFormatYearFirst),
                    toDate = date.withDayOfWeek(1).plusWeeks(1).toString(C.dateFormatYearFirst),
                    eans = eans
                )

                GraphPeriod.MONTHLY -> usages.getDailyReadings(
                    fromDate = date.withDayOfMonth(1).toString(C.dateFormatYearFirst),
                    toDate = date.withDayOfMonth(1).plusMonths(1).toString(C.dateFormatYearFirst),
                    eans = eans
                )

                GraphPeriod.YEARLY -> {
                    // Yearly view: addresses with smart meters get monthly readings, while others
                    // read consumption records over the same year.
                    if (address?.hasSmart() == true) {
                        usages.getMonthlyReadings(
                            fromDate = date.withDayOfYear(1).toString(C.dateFormatYearFirst),
                            toDate = date.withDayOfYear(1).plusYears(1)
                                .toString(C.dateFormatYearFirst),
                            eans = eans
                        )
                    } else {
                        consumptions.getConsumptions(
                            fromDate = date.withDayOfYear(1).toString(C.dateFormatYearFirst),
                            toDate = date.withDayOfYear(1).plusYears(1).toString(
                                C.dateFormatYearFirst
                            ),
                            eans = eans
                        )
                    }
                }
            }
        }
    }

    fun moveToFuture() {
        // Example: in DAILY with date equal to the upper limit, the step lands one day past it, so
        // isAfter holds and date is set back to the limit. Without loaded limits, the cap is the
        // start of today.
        val date = when (period.value!!) {
            GraphPeriod.DAILY -> date.value!!.plusDays(1)
            GraphPeriod.WEEKLY -> date.value!!.plusWeeks(1)
            GraphPeriod.MONTHLY -> date.value!!.plusMonths(1)
            GraphPeriod.YEARLY -> date.value!!.plusYears(1)
        }
        val to = currentDateLimits?.value?.to ?: DateTime.now().withTimeAtStartOfDay()
        this.date.value = if (date.isAfter(to)) to else date
    }

    fun moveToPast() {
        // Steps back one period and clamps to the lower limit. Without loaded limits, any earlier
        // date is replaced by the start of today.
        val date = when (period.value!!) {
            GraphPeriod.DAILY -> date.value!!.minusDays(1)
            GraphPeriod.WEEKLY -> date.value!!.minusWeeks(1)
            GraphPeriod.MONTHLY -> date.value!!.minusMonths(1)
            GraphPeriod.YEARLY -> date.value!!.minusYears(1)
        }
        val from = currentDateLimits?.value?.from ?: DateTime.now().withTimeAtStartOfDay()
        this.date.value = if (date.isBefore(from)) from else date
    }

    private fun populate() {
        // Runs only once eans is known. Readings and limits are rebuilt for the current period,
        // then date is re-emitted so the new sources and the status check receive it.
        eans?.let {
            setReadings(*it.toTypedArray())
            setDateLimits(*it.toTypedArray())
            notifyChanged()
        }
    }

    private fun checkP4Statuses() {
        val date = date.value ?: DateTime.now()
        val currentMeteringPoint = _currentMeteringPoint.value
        // Statuses are loaded only for the daily view. The query runs on the IO dispatcher and
        // posts its result, while other periods clear the list at once on the calling thread.
        if (period.value == GraphPeriod.DAILY) {
            viewModelScope.launch(Dispatchers.IO) {
                _statuses.postValue(
                    db.p4Status().getP4Statuses(
                        date = date.toString(C.dateFormatYearFirst),
                        eans = currentMeteringPoint?.ean?.let {
                            listOf(it)
                        } ?: eans ?: emptyList()
                    )
                )
            }
        } else {
            _statuses.value = emptyList()
        }
    }

    var address: AddressWithMeteringPoints? = null
        set(value) {
            // EANs and period are replaced only when the address id changes. Smart meters take
            // precedence over conventional ones, and a conventional-only address forces the yearly
            // view before populate runs. Populate runs on every assignment, even for the same
            // address.
            if (field?.address?.id != value?.address?.id) {
                if (value?.hasSmart() == true) {
                    eans = value.smartMeterEans().asList()
                } else if (value?.isConventional() == true) {
                    eans = value.conventionalMeterEans().asList()
                    this.period.value = GraphPeriod.YEARLY
                }
            }
            field = value
            populate()
        }

    private fun setReadings(vararg eans: String) {
        // The previous query's LiveData is detached first, so it can no longer write stale
        // readings into _graphReadings.
        currentReadings?.let {
            this._graphReadings.removeSource(it)
        }

        this.currentReadings = graphReadingsFor(*eans)
        this._graphReadings.addSource(currentReadings!!) {
            this._graphReadings.value = it
        }
    }

    private fun setDateLimits(vararg eans: String) {
        // The old limits source is detached from both checkers before the new one is attached to
        // each.
        currentDateLimits?.let {
            this._canMoveToFuture.removeSource(it)
            this._canMoveToPast.removeSource(it)
        }

        // The limits query depends on meter type and on the period at call time; the yearly view
        // uses the queries that take consumption records into account.
        this.currentDateLimits = if (address?.hasSmart() == true) {
            val usages = db.usages()

            if (this.period.value == GraphPeriod.YEARLY) {
                usages.getLimitsIncludingConsumptions(
                    *eans
                )
            } else {
                usages.getLimitsFromMeteringPoints(
                    *eans
                )
            }
        } else {
            val consumptions = db.consumptions()

            if (this.period.value == GraphPeriod.YEARLY) {
                consumptions.getLimitsFromConsumptions(
                    *eans
                )
            } else {
                consumptions.getLimitsFromContractLiveData(
                    *eans
                )
            }
        }
        this@GraphsViewModel._canMoveToFuture.addSource(currentDateLimits!!) {
            this@GraphsViewModel._canMoveToFuture.setDateLimits(it)
        }
        this@GraphsViewModel._canMoveToPast.addSource(currentDateLimits!!) {
            this@GraphsViewModel._canMoveToPast.setDateLimits(it)
        }
    }

    private fun notifyChanged() {
        // setValue dispatches even an unchanged value, so this re-triggers every observer and
        // mediator source of date.
        date.value = date.value
    }

    /**
     * Setting the period alone changes no query, because the date-driven chains only read it.
     * populate reloads the limits for the new period and re-emits date.
     */
    fun changePeriod(period: GraphPeriod) {
        this.period.value = period
        populate()
    }
}
