/*
 * Exposes to the compare screen whether the solar pre-check may be shown. It wraps the injected
 * roof-scan availability use case in a flow that emits one result, converted to LiveData.
 */
package nl.galsato.compare.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import nl.galsato.insight_domain.use_case.overview.IsRoofScanAvailable
import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.persistance.entities.User

class CompareViewModel @Inject constructor(
    private val isRoofScanAvailable: IsRoofScanAvailable
) : ViewModel() {

    var ean: String? = null

    /**
     * Each call builds a new LiveData. The use case runs when that LiveData becomes active and
     * emits a single Boolean.
     */
    fun canShowSolarPreCheck(account: GALSATOAccount, addressId: String, user: User): LiveData<Boolean> = flow {
        emit(isRoofScanAvailable(account, addressId, user))
    }.asLiveData()
}
