/*
 * Holds the comparison screen's selection as LiveData (EAN, year, smart flag, product mode) and
 * turns it into reading streams for the chart. Own usage comes from one of two tables, chosen by
 * the smart flag. Comparable-household figures always come from the consumptions table. The
 * database is looked up lazily for the active account, so it is only opened once a derived stream
 * is first observed.
 */
package nl.galsato.compare.households.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import nl.galsato.shared.ProductMode
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.persistance.ConsumptionType
import nl.galsato.shared.persistance.entities.MeteringPoint
import nl.galsato.shared.persistance.models.CompareReading

import org.joda.time.DateTime

class CompareHouseHoldsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * requireActiveAccount is only called on first use of db, inside a switchMap lambda, so an
     * active account must exist by the time a usage stream is observed.
     */
    private val db by lazy {
        AbstractAccountDatabase.getInstance(application, AccountModule.requireActiveAccount())
    }

    val meteringPoint = MutableLiveData<MeteringPoint>()

    val productMode = MutableLiveData(ProductMode.ELECTRICITY)
    val year: MutableLiveData<Int> = MutableLiveData(DateTime.now().year)
    val ean: MutableLiveData<String> = MutableLiveData("")
    var minYear: Int = DateTime.now().year
    var smart: MutableLiveData<Boolean> = MutableLiveData(false)

    fun canMoveBack(): LiveData<Boolean> {
        // This reads year.value and the plain field minYear. A change to minYear alone is only
        // reflected the next time year emits.
        return year.map {
            year.value!! > minYear
        }
    }

    fun canMoveForward(): LiveData<Boolean> {
        return year.map {
            // Compared against the clock at each emission: when year is the current year, this
            // gives false.
            it!! < DateTime.now().year
        }
    }

    fun getSelfUsage(): LiveData<List<CompareReading>> {
        // The switchMaps are nested, so a new ean, year or smart value swaps in a fresh database
        // query. Each call builds a new chain, so callers should observe one instance.
        return ean.switchMap { ean ->
            year.switchMap { year ->
                smart.switchMap { smart ->
                    when (smart) {
                        // Smart meters read from the usages table; otherwise REGULAR rows from the
                        // consumptions table are used.
                        true -> db.usages().getReadingsForCompare(
                            ean,
                            year,
                        )
                        false -> db.consumptions().getConsumptionsForCompareLiveData(
                            year,
                            ConsumptionType.REGULAR,
                            ean,
                        )
                    }
                }
            }
        }
    }

    fun getOtherUsage(): LiveData<List<CompareReading>> {
        // Uses the same ean and year as getSelfUsage but ignores the smart flag, taking
        // COMPARABLE_HOUSEHOLD consumption rows.
        return ean.switchMap { ean ->
            year.switchMap { year ->
                db.consumptions().getConsumptionsForCompareLiveData(
                    year,
                    ConsumptionType.COMPARABLE_HOUSEHOLD,
                    ean,
                )
            }
        }
    }
}
