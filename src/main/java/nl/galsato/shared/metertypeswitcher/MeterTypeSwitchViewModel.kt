package nl.galsato.shared.metertypeswitcher

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import nl.galsato.shared.persistance.entities.MeteringPoint

/**
 * This view model keeps track of which meterType is active.
 */
class MeterTypeSwitchViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Should hold the original addressId the switch is focused on.
     * Changing it resets the active type to cost.
     */
    var addressId: String? = null
        set(value) {
            // Only an actual change resets the type, and the reset happens before the new id is
            // stored.
            if (field != value) {
                // This uses setValue, so the setter must run on the main thread.
                activeTypeId.value = "cost" to null
            }
            field = value
        }

    /**
     * Holds the active type. By default is Cost.
     */
    val activeTypeId = MutableLiveData<Pair<String, MeteringPoint?>>("cost" to null)

}
