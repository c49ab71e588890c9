/*
 * Keeps the overview pager's shared state (selected date, active type, product mode, address
 * tracking) and hands out database-backed LiveData for the meters being shown. Date-limit requests
 * go through one MediatorLiveData that has at most one source attached: each new request detaches
 * the previous source before adding its own, so only the latest meters' limits reach observers.
 * Detail lists are built on top of the date LiveData, so changing the date re-runs the query. All
 * queries open the database of the account returned by AccountModule.requireActiveAccount().
 */
package nl.galsato.overview.ui

import android.accounts.Account
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.switchMap
import nl.galsato.overview.EansWithDateLimits
import nl.galsato.shared.C
import nl.galsato.shared.ProductMode
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.persistance.models.DateLimits
import nl.galsato.shared.persistance.models.OverviewDetails
import org.joda.time.DateTime

class OverviewPagerViewModel(application: Application) : AndroidViewModel(application) {
    private var account: Account? = null

    lateinit var productMode: MutableLiveData<ProductMode>

    var currentDetails:List<OverviewDetails>? = null

    /**
     * The limits source now feeding _eansWithDateLimits, kept so the next request can remove it
     * before attaching its replacement.
     */
    private var currentDateLimits: LiveData<DateLimits>? = null
    var addressChanged:Boolean=true
    /**
     * The address the pager was last given; another one sets addressChanged again.
     */
    var addressId: String? = null

    val activeType = MutableLiveData<String>("cost")

    val date: MutableLiveData<DateTime> = MutableLiveData(DateTime.now())

    /**
     * Emits every DateLimits value from the attached source together with the meter identifiers
     * that were requested for it.
     */
    private val _eansWithDateLimits =
        MediatorLiveData<EansWithDateLimits?>()
    val eansWithDateLimits: LiveData<EansWithDateLimits?>
        get() = _eansWithDateLimits

    fun setAccount(account: Account?) {
        this.account = account
    }

    fun getLimitsForSmartMeters(vararg eans: String) {
        // Stop listening to the limits of the previously requested meters
        currentDateLimits?.let {
            _eansWithDateLimits.removeSource(it)
        }

        // Uses the account from AccountModule.requireActiveAccount(), not the one stored by
        // setAccount.
        val dateLimitsLiveDate = AbstractAccountDatabase
            .getInstance(getApplication<Application>(), AccountModule.requireActiveAccount())
            .usages()
            .getLimitsLiveData(*eans)

        // Each emission, including a null one, is wrapped with a fresh list of the requested eans,
        // so observers can tell which meters the limits belong to.
        _eansWithDateLimits.addSource(dateLimitsLiveDate, Observer<DateLimits?> {
            _eansWithDateLimits.value = EansWithDateLimits(it, arrayListOf(*eans))
        })

        // Must be stored after addSource so the next call detaches exactly this source.
        currentDateLimits = dateLimitsLiveDate
    }


    /**
     * Same swap-one-source flow as getLimitsForSmartMeters, but the limits are read per metering
     * point from the consumptions table.
     */
    fun getLimitsForConventionalMeters(vararg eans: String) {
        // Stop listening to the limits of the previously requested meters
        currentDateLimits?.let {
            _eansWithDateLimits.removeSource(it)
        }

        val dateLimitsLiveDate = AbstractAccountDatabase
            .getInstance(getApplication<Application>(), AccountModule.requireActiveAccount())
            .consumptions()
            .getLimitsFromMeteringPointsLiveData(*eans)

        _eansWithDateLimits.addSource(dateLimitsLiveDate, Observer<DateLimits?> {
            _eansWithDateLimits.value = EansWithDateLimits(it, arrayListOf(*eans))
        })

        currentDateLimits = dateLimitsLiveDate
    }

    /**
     * Each call returns a new LiveData, and callers must observe the returned instance. Whenever
     * date changes, switchMap drops the previous query and starts a new one for the new date.
     */
    fun getDetails(mode: OverviewMode,vararg eans: String): LiveData<List<OverviewDetails>> {
        // Resolved once per call and captured by the lambda, so later date changes keep querying
        // this same account's database.
        val db = AbstractAccountDatabase
            .getInstance(getApplication<Application>(), AccountModule.requireActiveAccount())
        val switchMap:LiveData<List<OverviewDetails>> = date.switchMap { time:DateTime ->
            when (mode) {
                OverviewMode.DAYS -> {
                    // DAYS formats the date with C.dateFormatYearFirst and reads usage details,
                    // while MONTHS formats it with C.monthFormatYearFirst and reads consumption
                    // details.
                    return@switchMap db.usages().getDailyDetails(
                        time.toString(C.dateFormatYearFirst),
                        *eans
                    )
                }

                OverviewMode.MONTHS -> {
                    return@switchMap db.consumptions().getConventionalOverviewDetails(
                        time.toString(C.monthFormatYearFirst),
                        *eans
                    )
                }
            }
        }

        return switchMap
    }
}
