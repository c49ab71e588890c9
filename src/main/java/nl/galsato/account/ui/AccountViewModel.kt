package nl.galsato.account.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import kotlinx.coroutines.Dispatchers
import nl.galsato.repositories.InboxRepositoryImpl
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.network.models.CollectiveResponse
import nl.galsato.shared.network.models.DataResource
import nl.galsato.shared.network.models.EstimationCosts
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.persistance.entities.User
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.persistance.models.CollectiveInfo
import nl.galsato.shared.persistance.models.ContactData
import nl.galsato.shared.repositories.EstimationCostsRepository
import nl.galsato.shared.repositories.UserDataRepository

/**
 * State of the old account tab for the active account: its postal address, and for the shown
 * delivery address the cost estimate, the collective it takes part in and the unread messages.
 */
class AccountViewModel(application: Application) : AndroidViewModel(application) {

    private val address = MutableLiveData<AddressWithMeteringPoints>()
    private val data = MutableLiveData<Pair<AddressWithMeteringPoints, User>>()

    val postalAddress: LiveData<ContactData> =
        AccountDatabase.getInstance(application, AccountModule.requireActiveAccount()).users().getPostalAddressLiveData()

    /**
     * Success with the estimate, or an error when there is none for the address.
     */
    val estimationCosts: LiveData<DataResource<EstimationCosts>> = address.switchMap { address ->
        EstimationCostsRepository.getEstimationsLiveData(AccountModule.requireActiveAccount(), address).map {
            if (it != null) DataResource.success(it) else DataResource.error()
        }
    }

    /**
     * The first collective campaign of the address with its cached response, or null.
     */
    val collective: LiveData<Pair<CollectiveInfo, CollectiveResponse>?> = address.switchMap { address ->
        liveData(Dispatchers.IO) {
            val database = AccountDatabase.getInstance(getApplication(), AccountModule.requireActiveAccount())
            emit(UserDataRepository.getCollectiveOrNull(database, address.address.id))
        }
    }

    val unreadCount: LiveData<Int> = data.switchMap { (address, user) ->
        InboxRepositoryImpl.setData(address, user)
        InboxRepositoryImpl.unreadCount
    }

    fun setAddress(address: AddressWithMeteringPoints) {
        this.address.value = address
    }

    fun setData(address: AddressWithMeteringPoints, user: User) {
        data.value = address to user
    }
}
