/*
 * For a given address, returns a LiveData that emits the result of getJulesUrl once, computed with
 * the application context inside a liveData coroutine builder.
 */
package nl.galsato.selfservice

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints

/**
 * ViewModel for Self Servicing activity
 */
class SelfServiceViewModel(application: Application) : AndroidViewModel(application) {

    fun julesUrl(address: AddressWithMeteringPoints): LiveData<String> =
        liveData {
            emit(address.getJulesUrl(getApplication()))
        }
}
