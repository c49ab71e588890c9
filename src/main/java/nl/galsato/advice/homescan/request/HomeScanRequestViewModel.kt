/*
 * Holds the form for a home scan request and sends it through the home scan API. load must run
 * first: it reads the active address, counts delivery addresses to set the multi-site flag, and
 * puts the request type into uiState. The update methods toggle day and day-part choices and then
 * re-run validation. submitRequest sends the address, the choices and a source tag taken from
 * uiState, and sets isLoading around the call.
 */
package nl.galsato.advice.homescan.request

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import kotlin.coroutines.cancellation.CancellationException
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.network.MGW
import nl.galsato.shared.network.WoningScanAPI
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.persistance.entities.Address
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints

class HomeScanRequestViewModel() : ViewModel() {

    /**
     * The Retrofit service is created on first use, so it is only built once submitRequest reaches
     * the send call.
     */
    private val api by lazy {
        MGW.getRetrofit().create(WoningScanAPI::class.java)
    }

    /**
     * Null until load runs. If submitRequest runs before that, it sends an empty source tag.
     */
    var uiState: HomeScanRequestUiState? by mutableStateOf(null)
        private set

    /**
     * Days kept in the order they were picked. updateDayChoice never lets "Geen voorkeur" sit next
     * to other days.
     */
    val dayChoices = mutableStateListOf<String>()
    val dayPartsChoice: MutableState<String?> = mutableStateOf(null)
    val address: MutableState<Address?> = mutableStateOf(null)
    val isValid: MutableState<Boolean> = mutableStateOf(false)
    val isLoading: MutableState<Boolean> = mutableStateOf(false)

    suspend fun load(requestType: HomeScanRequestType) {
        val appDatabase = AbstractAccountDatabase.getInstance(
            AbstractApp.getInstance(),
            AccountModule.requireActiveAccount()
        )
        // More than one delivery address marks the account as multi-site: a count of 2 gives true,
        // and 1 gives false.
        val multiSite = appDatabase.addresses().getDeliveryAddressCount() > 1
        val addressWithMeteringPoints: AddressWithMeteringPoints? =
            AbstractApp.getInstance().activeAddress.value
        // Null when no address is active. submitRequest then returns false without calling the
        // API.
        address.value = addressWithMeteringPoints?.address

        when (requestType) {
            HomeScanRequestType.HOME -> {
                // A Home request needs no day choices, so the form is valid at once. Phone and
                // video leave isValid for validate to set.
                uiState = HomeScanRequestUiState.Home(299, 150, multiSite)
                isValid.value = true
            }

            HomeScanRequestType.PHONE -> uiState =
                HomeScanRequestUiState.PhoneCall(multiSite)

            HomeScanRequestType.VIDEO -> uiState =
                HomeScanRequestUiState.VideoCall(multiSite)
        }
    }

    private fun validate() {
        // Valid only with at least one day and a non-empty day part. A null day part counts as
        // invalid.
        isValid.value = dayChoices.isNotEmpty() && dayPartsChoice.value?.isNotEmpty() ?: false
    }

    fun updateDayChoice(dayChoice: String) {
        // Picking a specific day drops "Geen voorkeur". Picking "Geen voorkeur" clears every day
        // first, so the toggle below then adds it alone, and tapping it again keeps it selected.
        if (dayChoice != "Geen voorkeur" && dayChoices.contains("Geen voorkeur")) {
            dayChoices.remove("Geen voorkeur")
        } else if (dayChoice == "Geen voorkeur") {
            dayChoices.clear()
        }

        // Toggle: a day already present is removed. For example, [Mon, Tue] with Mon becomes
        // [Tue].
        if (!dayChoices.contains(dayChoice)) {
            dayChoices.add(dayChoice)
        } else {
            dayChoices.remove(dayChoice)
        }
        validate()
    }

    fun updateDayPartChoice(partChoice: String) {
        dayPartsChoice.value = partChoice
        validate()
    }

    private fun getChoice(list: List<String>): Array<String> {
        // A list that contains "Geen voorkeur" is sent as an empty array rather than with the
        // label.
        return if (list.contains("Geen voorkeur")) emptyArray() else list.toTypedArray()
    }

    suspend fun submitRequest(): Boolean {
        address.value?.let {
            isLoading.value = true
            try {
                val daysValues = getChoice(dayChoices)
                val daysPartsValue =
                    getChoice(dayPartsChoice.value?.let { listOf(it) } ?: emptyList())
                val source = when (uiState) {
                    is HomeScanRequestUiState.Home -> "home"
                    is HomeScanRequestUiState.PhoneCall -> "phone"
                    is HomeScanRequestUiState.VideoCall -> "video"
                    else -> ""
                }

                val request = api.send(
                    it.zipCode, it.houseNr, it.houseNrAddition,
                    daysValues,
                    daysPartsValue,
                    source
                )
                val success = request.isSuccessful
                // isLoading is reset only on failure. After a successful send it stays true.
                if (!success) {
                    isLoading.value = false
                }
                return success
            } catch (e: CancellationException) {
                isLoading.value = false
                throw e
            } catch (e: Throwable) {
                isLoading.value = false
                return false
            }

        }
        // Reached only when no address is set.
        return false
    }
}
