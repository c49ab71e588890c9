/*
 * Turns a chosen address into a live stream of compare data. setAddress writes the address, and
 * data switches to the repository's flow for that address, so observers only follow the most
 * recently set address.
 */
package nl.galsato.insight.android_views.compare

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import javax.inject.Inject
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.persistance.models.InsightCompareData

class SelfCompareViewModel @Inject constructor(
    private val insightCompareRepo: IInsightCompareRepo
) : ViewModel() {
    private val _address = MutableLiveData<AddressWithMeteringPoints?>()

    val data: LiveData<InsightCompareData?> = _address.switchMap {
        if (it != null) {
            insightCompareRepo.getCompareData(it).asLiveData()
        } else {
            // A null address maps to a LiveData with no initial value, so observers receive
            // nothing instead of a null result.
            MutableLiveData<InsightCompareData?>()
        }
    }

    fun setAddress(addressWithMeteringPoints: AddressWithMeteringPoints?) {
        _address.value = addressWithMeteringPoints
    }
}
