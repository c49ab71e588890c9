/*
 * Turns one account and address into LiveData for the address's prepayment total, its estimation
 * costs and whether those costs are null. setAccount feeds the address LiveData, and the map and
 * switchMap derive their values from it.
 */
package nl.galsato.deposit_presentation.check

import android.accounts.Account
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import nl.galsato.deposit_domain.insight.use_case.GetMessageForEstimationCostsError
import nl.galsato.shared.network.models.EstimationCosts
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.repositories.EstimationCostsRepository

class InsightDepositViewModel @Inject constructor(
    val getMessageForEstimationCostsError: GetMessageForEstimationCostsError
) : ViewModel() {

    private var account: Account? = null
    private val address = MutableLiveData<AddressWithMeteringPoints>()

    val prepaymentAmount = address.map {
        it.totalPrepayment()
    }

    val estimationCosts: LiveData<EstimationCosts?> = address.switchMap {
        // Each new address switches to a fresh repository stream and stops following the previous
        // one.
        EstimationCostsRepository.getEstimationsLiveData(account!!, it)
    }

    val isEmpty = MediatorLiveData<Boolean>().apply {
        addSource(estimationCosts) { value = it == null }
    }

    fun setAccount(account: Account?, address: AddressWithMeteringPoints) {
        // The account is stored before the address emits, because the switchMap lambda reads it at
        // that moment.
        this.account = account
        this.address.value = address
    }
}
