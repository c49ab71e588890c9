/*
 * Holds the state for exporting stored usage readings of the active account to a CSV file in the
 * app cache. On creation, an IO coroutine loads the export date limits and posts them as both the
 * picker bounds and the initial chosen range. The UI can then narrow the range with the two
 * setters and call export(). export() writes the smart meter lines of each delivery address for
 * that range, then posts the file as a success, which setExportIdle later clears.
 */
package nl.galsato.exportdata

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.opencsv.CSVWriterBuilder
import com.opencsv.ICSVWriter
import java.io.File
import java.io.FileWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.galsato.shared.C
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.extensions.typeIsElectricity
import nl.galsato.shared.extensions.typeIsGas
import nl.galsato.shared.network.models.DataResource
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.persistance.ValueType
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.persistance.models.ExportLine
import org.joda.time.DateTime

class ExportDataViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Opened once for the account active at creation, so a later account switch does not change
     * which database this instance reads.
     */
    val db: AbstractAccountDatabase = AbstractAccountDatabase.getInstance(application, AccountModule.requireActiveAccount())

    private val _exporting = MutableLiveData<DataResource<File>>(DataResource.idle())
    val exporting: LiveData<DataResource<File>> get() = _exporting

    private val _minDate = MutableLiveData(DateTime.now())
    val minDate: LiveData<DateTime> get() = _minDate
    /**
     * Recomputed whenever _minDate changes, so the text always matches the chosen start date.
     */
    val minDateText : LiveData<String> = _minDate.map { dt -> dt.toString("d MMM yyyy") }

    private val _maxDate = MutableLiveData(DateTime.now())
    val maxDate: LiveData<DateTime> get() = _maxDate
    val maxDateText : LiveData<String> = _maxDate.map { dt -> dt.toString("d MMM yyyy") }

    // The stored limits, kept apart from the chosen dates above, bound the date pickers.
    var minLimit: DateTime = DateTime.now()
        private set
    var maxLimit: DateTime = DateTime.now()
        private set

    init {
        viewModelScope.launch (Dispatchers.IO) {
            // When no limits are stored, both limits and chosen dates stay at now; a missing from
            // or to falls back to now on its own.
            db.usages().getExportDateLimits()?.let {
                minLimit = it.from ?: DateTime.now()
                maxLimit = it.to ?: DateTime.now()
                // postValue is needed here because this runs on an IO thread, not the main thread.
                _minDate.postValue(minLimit)
                _maxDate.postValue(maxLimit)
            }
        }
    }

    /**
     * The epoch is in milliseconds, as DateTime(Long) expects; setting value directly means this
     * must be called on the main thread.
     */
    fun setStartDate(epoch: Long) {
        _minDate.value = DateTime(epoch)
    }

    fun setEndDate(epoch: Long) {
        _maxDate.value = DateTime(epoch)
    }

    fun export() {
        // Set on the caller's thread before the coroutine starts, so observers see loading at
        // once.
        _exporting.value = DataResource.loading()
        viewModelScope.launch(Dispatchers.IO) {
            val path = getApplication<Application>().cacheDir
            val dir = File(path, "exports")
            if (!dir.exists()) dir.mkdir()
            val file = File(dir, "Export verbruiken GALSATO.csv")
            // The file name is fixed, so each export overwrites the previous one.
            val outputFile = FileWriter(file)
            val csvWriter = CSVWriterBuilder(outputFile).build()

            val headerRecord = arrayOf("Datum", "EAN", "Verbruik", "Type", "Piek")
            csvWriter.writeNext(headerRecord)

            val addresses = db.addresses().getDeliveryAddresses()
            addresses.forEach {
                // Addresses without smart meters add no lines; if none have any, the file holds
                // only the header.
                if (it.hasSmart()) {
                    writeAddressLines(csvWriter, it)
                }
            }

            // Flushed and closed before success is posted, so whoever reads the file gets all
            // lines.
            csvWriter.flush()
            csvWriter.close()
            _exporting.postValue(DataResource.success(file))
        }
    }

    private suspend fun writeAddressLines(csvWriter: ICSVWriter, address: AddressWithMeteringPoints) {
        address.smartMeters().forEach {
            if (it.type.typeIsElectricity()) {
                val usageLines = getExportLines(it.ean, ValueType.CONSUMPTION, "Elektriciteit")
                // Passing singleTariff makes every peak cell "0" for single-rate meters.
                writeLines(csvWriter, usageLines, it.singleTariff)
                // Combined metering points also have production lines
                if (it.energyFlowDirection == "CMB") {
                    val productionLines = getExportLines(it.ean, ValueType.PRODUCTION, "Teruglevering")
                    writeLines(csvWriter, productionLines, it.singleTariff)
                }
            }
            else if (it.type.typeIsGas()) {
                val usageLines = getExportLines(it.ean, ValueType.CONSUMPTION, "Gas")
                // Gas is always treated as single rate, so its peak cells are always "0".
                writeLines(csvWriter, usageLines, true)
            }
        }
    }

    private suspend fun getExportLines(ean: String, valueType: ValueType, type: String): List<ExportLine> {
        // Reads the chosen dates at call time and passes them as year-first strings, so the query
        // uses the range as it is when the export runs.
        return db.usages()
            .getExportLines(ean, valueType, type,
                _minDate.value!!.toString(C.dateFormatYearFirst),
                _maxDate.value!!.toString(C.dateFormatYearFirst))
    }

    private fun writeLines(csvWriter: ICSVWriter, usages: List<ExportLine>, singleRate: Boolean) {
        // Builds five cells per line in header order: date, EAN, usage, type and peak.
        val csvLines = usages.map { u -> arrayOf(u.date.toString(C.atomDateTime), u.ean, u.usage.toString(), u.type, if (singleRate) "0" else u.peak.toString()) }
        csvWriter.writeAll(csvLines)
    }

    fun setExportIdle() {
        // Returns the status to idle so that observers stop seeing the previous success and its
        // file.
        _exporting.value = DataResource.idle()
    }
}
