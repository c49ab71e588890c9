/*
 * Collects meter readings for one address and date, checks them against locally stored readings,
 * and sends them to the meter reading API. Setting address picks the first conventional power
 * meter (type starting with 'E') and the first gas meter (type starting with 'G') into LiveData.
 * The UI binds the text fields and the date, calls doChecks to get a Bundle describing the first
 * failed check (empty when every check passes), and then calls send. send publishes loading, then
 * error or success, through call; resetCall puts it back to idle.
 */
package nl.galsato.meterstands

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.galsato.shared.C
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.network.MGW
import nl.galsato.shared.network.MeterstandsAPI
import nl.galsato.shared.network.models.Resource
import nl.galsato.shared.network.models.meterstands.AddMeterstandItem
import nl.galsato.shared.network.models.meterstands.Meterstand
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.persistance.models.MeteringPointWithTariffs
import nl.galsato.shared.repositories.MeterstandsRepository
import org.joda.time.DateTime
import java.io.IOException

class AddMeterstandsViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Keys of the Bundle returned by doChecks: register holds "power1", "power2" or "gas"; error
     * holds "empty", "date-already-has-values" or "new-value-lower"; source holds the int source
     * of the earlier reading; needs_power_2 tells whether a second power field applies.
     */
    companion object {
        const val VALIDATION_KEY_SOURCE = "source"
        const val VALIDATION_KEY_REGISTER = "register"
        const val VALIDATION_KEY_ERROR = "error"
        const val VALIDATION_KEY_NEEDS_POWER_2 = "needs_power_2"
    }

    /**
     * Opened lazily, so the account that is active on first access decides which database is used
     * for the whole lifetime of this ViewModel.
     */
    private val db: AbstractAccountDatabase by lazy {
        AbstractAccountDatabase.getInstance(
            application,
            AccountModule.requireActiveAccount()
        )
    }
    /**
     * The Retrofit service is created on first use and reused for every later send.
     */
    private val api: MeterstandsAPI by lazy {
        MGW.getRetrofit().create(MeterstandsAPI::class.java)
    }

    /**
     * Assigning null clears both meter LiveData values, because meters is null and firstOrNull is
     * never called; any other assignment overwrites both, with null when no matching meter exists.
     */
    var address: AddressWithMeteringPoints? = null
        set(value) {
            field = value
            val meters = value?.conventionalMeters()

            _powerMeter.value = meters?.firstOrNull {
                it.type[0] == 'E'
            }

            _gasMeter.value = meters?.firstOrNull {
                it.type[0] == 'G'
            }
        }

    // Date
    private val _date: MutableLiveData<DateTime> = MutableLiveData(DateTime.now())
    val date: LiveData<DateTime>
        get() = _date

    fun changeDate(date: DateTime) {
        _date.value = date
    }

    // Power meter
    private val _powerMeter: MutableLiveData<MeteringPointWithTariffs> = MutableLiveData()
    val powerMeter: LiveData<MeteringPointWithTariffs>
        get() = _powerMeter

    // Gas meter
    private val _gasMeter: MutableLiveData<MeteringPointWithTariffs> = MutableLiveData()
    val gasMeter: LiveData<MeteringPointWithTariffs>
        get() = _gasMeter

    /**
     * Raw text of the input fields; doChecks parses them with toIntOrNull, so an empty or
     * non-numeric entry such as "" or "12a" counts as -1, meaning empty.
     */
    val power1: MutableLiveData<String> = MutableLiveData("")
    val power2: MutableLiveData<String> = MutableLiveData("")
    val gas: MutableLiveData<String> = MutableLiveData("")

    // Call
    private val _call: MutableLiveData<Resource> = MutableLiveData(Resource.idle())
    val call: LiveData<Resource>
        get() = _call

    /**
     * Checks run in a fixed order and stop at the first failure: an existing reading or an empty
     * field for power, then the same for gas, then power values lower than the last stored
     * reading, then gas. The database work runs on the IO dispatcher, and the caller reads the
     * result from the returned Bundle.
     */
    suspend fun doChecks(): Bundle {
        val bundle = Bundle()

        val power1Value = power1.value?.toIntOrNull() ?: -1
        val power2Value = power2.value?.toIntOrNull() ?: -1
        val gasValue = gas.value?.toIntOrNull() ?: -1
        // Formatted once with the year-first pattern and used as the date key in every database
        // query below.
        val dateString = _date.value!!.toString(C.dateFormatYearFirst)

        withContext(Dispatchers.IO) {
            // Checks
            var failure = false

            // Check if readings for this date already exists
            _powerMeter.value?.let { powerMeter ->
                val readingsCount = db.meterstands().readingCount(
                    dateString,
                    powerMeter.ean
                )

                // Any stored reading for this EAN on the chosen date blocks the whole entry, so no
                // register key is set for this error.
                if (readingsCount > 0) {
                    failure = true
                    bundle.putString(
                        VALIDATION_KEY_ERROR,
                        "date-already-has-values"
                    )
                } else {
                    // Two or more registers with direction "LVR" mean a second power value is
                    // required; for registers 1.8.1 and 1.8.2, both LVR, the count is 2 and
                    // needsPower2 is true.
                    val needsPower2 = powerMeter.registers.count {
                        it.meteringDirection == "LVR"
                    } > 1

                    if (power1Value == -1) {
                        failure = true
                        bundle.putString(
                            VALIDATION_KEY_REGISTER,
                            "power1"
                        )
                        bundle.putString(
                            VALIDATION_KEY_ERROR,
                            "empty"
                        )
                        bundle.putBoolean(VALIDATION_KEY_NEEDS_POWER_2, needsPower2)
                    } else if (needsPower2 && power2Value == -1) {
                        failure = true
                        bundle.putString(
                            VALIDATION_KEY_REGISTER,
                            "power2"
                        )
                        bundle.putString(
                            VALIDATION_KEY_ERROR,
                            "empty"
                        )
                        bundle.putBoolean(VALIDATION_KEY_NEEDS_POWER_2, needsPower2)
                    }
                }
            }

            // Leaving withContext here keeps the Bundle limited to the one failure already
            // recorded.
            if (failure) return@withContext

            _gasMeter.value?.let { gasMeter ->
                val readingsCount = db.meterstands().readingCount(
                    _date.value!!.toString(C.dateFormatYearFirst),
                    gasMeter.ean
                )

                if (readingsCount > 0) {
                    failure = true
                    bundle.putString(
                        VALIDATION_KEY_ERROR,
                        "date-already-has-values"
                    )
                } else {
                    if (gasValue == -1) {
                        failure = true
                        bundle.putString(
                            VALIDATION_KEY_REGISTER,
                            "gas"
                        )
                        bundle.putString(
                            VALIDATION_KEY_ERROR,
                            "empty"
                        )
                    }
                }
            }

            if (failure) return@withContext

            _powerMeter.value?.let {
                // Check if power values are not lower than the last meter value
                val registers = it.registers.sortedBy { register -> register.id }
                val needsPower2 = it.registers.count { register ->
                    register.meteringDirection == "LVR"
                } > 1

                val firstPowerRegister = registers.firstOrNull { register ->
                    register.meteringDirection == "LVR"
                }
                val lastMeterstand1 = db.meterstands().lastMeterstand(
                    it.ean,
                    dateString,
                    firstPowerRegister?.id ?: "nothing"
                )

                // A missing earlier reading counts as 0. With a last reading of 1200, an input of
                // 1150 fails because 1200 > 1150, while an input of 1200 passes.
                if ((lastMeterstand1?.value ?: 0) > power1Value) {
                    bundle.putString(
                        VALIDATION_KEY_REGISTER,
                        "power1"
                    )
                    bundle.putString(
                        VALIDATION_KEY_ERROR,
                        "new-value-lower"
                    )
                    // 4 is stored when no earlier reading was found.
                    bundle.putInt(VALIDATION_KEY_SOURCE, lastMeterstand1?.source ?: 4)
                    bundle.putBoolean(VALIDATION_KEY_NEEDS_POWER_2, needsPower2)

                    failure = true
                } else if (needsPower2) {
                    val lastPowerRegister = registers.lastOrNull { register ->
                        register.meteringDirection == "LVR"
                    }
                    val lastMeterstand2 = db.meterstands().lastMeterstand(
                        it.ean,
                        dateString,
                        lastPowerRegister?.id ?: "nothing"
                    )

                    if ((lastMeterstand2?.value ?: 0) > power2Value) {
                        bundle.putString(
                            VALIDATION_KEY_REGISTER,
                            "power2"
                        )
                        bundle.putInt(VALIDATION_KEY_SOURCE, lastMeterstand2?.source ?: 4)
                        bundle.putString(
                            VALIDATION_KEY_ERROR,
                            "new-value-lower"
                        )
                        bundle.putBoolean(VALIDATION_KEY_NEEDS_POWER_2, needsPower2)

                        failure = true
                    }
                }
            }

            if (failure) return@withContext

            _gasMeter.value?.let {
                // Check if gas value is not lower than the last meter value
                val lastMeterstand = db.meterstands().lastMeterstand(
                    it.ean,
                    dateString,
                    it.registers.first().id
                )

                if ((lastMeterstand?.value ?: 0) > gasValue) {
                    bundle.putString(
                        VALIDATION_KEY_REGISTER,
                        "gas"
                    )
                    bundle.putInt(VALIDATION_KEY_SOURCE, lastMeterstand?.source ?: 4)
                    bundle.putString(
                        VALIDATION_KEY_ERROR,
                        "new-value-lower"
                    )

                    failure = true
                }
            }
        }

        // An empty Bundle tells the caller that every check passed.
        return bundle
    }

    /**
     * Loading is set synchronously before the coroutine starts, so observers see it at once. The
     * request carries one AddMeterstandItem per meter that is present, each with the date, the EAN
     * and its readings.
     */
    fun send() {
        _call.value = Resource.loading()

        viewModelScope.launch {
            val meterstandItems = mutableListOf<AddMeterstandItem>()

            _powerMeter.value?.let {
                val item = AddMeterstandItem(
                    _date.value!!.toString(C.dateFormatYearFirst),
                    it.ean,
                    mutableListOf()
                )
                val registers = it.registers.sortedBy { register -> register.id }
                val firstPowerRegister = registers.firstOrNull { register ->
                    register.meteringDirection == "LVR"
                }

                if (firstPowerRegister != null) {
                    // "L" or id "1.8.1" maps to "Laag", and everything else maps to "Hoog". The
                    // register number is the last character of the id, so "1.8.2" gives 2.
                    val tariff = when {
                        firstPowerRegister.tariffType == "L" || firstPowerRegister.id == "1.8.1" -> {
                            "Laag"
                        }
                        firstPowerRegister.tariffType == "N" || firstPowerRegister.id == "1.8.2" -> {
                            "Hoog"
                        }
                        else -> {
                            "Hoog"
                        }
                    }
                    (item.meterstands as MutableList<Meterstand>).add(
                        Meterstand(
                            tariff,
                            firstPowerRegister.id!!.last().toString().toInt(),
                            power1.value!!.toInt()
                        )
                    )
                }

                // Uses the same more-than-one-LVR rule as needsPower2 in doChecks, so power2 is
                // sent only when it was also validated.
                if (it.registers.count { register -> register.meteringDirection == "LVR" } > 1) {
                    val lastPowerRegister = registers.lastOrNull { register ->
                        register.meteringDirection == "LVR"
                    }

                    if (lastPowerRegister != null) {
                        val tariff = when {
                            lastPowerRegister.tariffType == "L" || lastPowerRegister.id == "1.8.1" -> {
                                "Laag"
                            }
                            lastPowerRegister.tariffType == "N" || lastPowerRegister.id == "1.8.2" -> {
                                "Hoog"
                            }
                            else -> {
                                "Hoog"
                            }
                        }
                        (item.meterstands as MutableList<Meterstand>).add(
                            Meterstand(
                                tariff,
                                lastPowerRegister.id!!.last().toString().toInt(),
                                power2.value!!.toInt()
                            )
                        )
                    }
                }

                meterstandItems.add(item)
            }

            _gasMeter.value?.let {
                val item = AddMeterstandItem(
                    _date.value!!.toString(C.dateFormatYearFirst),
                    it.ean,
                    mutableListOf()
                )
                val firstGasRegister = it.registers.firstOrNull()

                // Gas is always sent with tariff "Hoog" and the trailing digit of its first
                // register's id.
                if (firstGasRegister != null) {
                    (item.meterstands as MutableList<Meterstand>).add(
                        Meterstand(
                            "Hoog",
                            firstGasRegister.id!!.last().toString().toInt(),
                            gas.value!!.toInt()
                        )
                    )
                }

                meterstandItems.add(item)
            }

            // Send to API
            val response = try {
                // Only an IOException from the call is caught here; in that case the error state
                // is published and the coroutine ends without checking a response.
                api.addMeterstands(
                    meterstandItems.toTypedArray()
                )
            } catch (e: IOException) {
                _call.postValue(Resource.error())
                return@launch
            }

            // A response that is not successful, such as a non-2xx status, also ends in the error
            // state, without refreshing.
            if (!response.isSuccessful) {
                _call.postValue(Resource.error())
            } else {
                // The readings of every meter EAN of the address are refreshed before success is
                // posted; when address is null, the refresh is skipped and success is still
                // reported.
                address?.meterEans()?.let {
                    MeterstandsRepository.refresh(
                        AccountModule.requireActiveAccount(),
                        *it
                    )
                }

                _call.postValue(Resource.success())
            }
        }
    }

    /**
     * LiveData replays its latest value to new observers, so resetting to idle keeps an observer
     * that attaches later from receiving the previous success or error again.
     */
    fun resetCall() {
        _call.value = Resource.idle()
    }
}
