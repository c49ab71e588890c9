/*
 * Builds the state for a service screen from one address with its metering points and the
 * signed-in user. setData derives everything at once: a prospect or consumer UI state, a contract
 * summary card, the unread inbox count, and the current address id. The contract-offer trigger
 * comes from an injected use case and is shared as a StateFlow. The Compose-backed properties
 * cause recomposition whenever setData or showAddressSwitcher reassigns them.
 */
package nl.galsato.service

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

import nl.galsato.contract_extension.trigger.ui.use_case.ContractOfferTrigger
import nl.galsato.contract_extension.trigger.ui.use_case.GetContractOfferTrigger
import nl.galsato.repositories.AccountRepository
import nl.galsato.repositories.AccountRepositoryImpl
import nl.galsato.repositories.InboxRepository
import nl.galsato.repositories.InboxRepositoryImpl
import nl.galsato.repositories.RemoteConfigRepository
import nl.galsato.repositories.RemoteConfigRepositoryImpl
import nl.galsato.service.models.ContractInfo
import nl.galsato.service.models.RequestContractInfo
import nl.galsato.service.models.UserInfo
import nl.galsato.shared.RequestState
import nl.galsato.shared.UserType
import nl.galsato.shared.extensions.typeIsElectricity
import nl.galsato.shared.extensions.typeIsGas
import nl.galsato.shared.persistance.entities.User
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.persistance.models.extensions.productName
import nl.galsato.shared.persistance.models.extensions.endDateContract

class ServiceViewModel @Inject constructor(
    getContractOfferTrigger: GetContractOfferTrigger
) : ViewModel() {
    /**
     * Assigned only in setData, so reading it earlier throws UninitializedPropertyAccessException.
     * Each call replaces the LiveData instance, so observers of an older instance see no later
     * updates.
     */
    lateinit var unreadInboxCount: LiveData<Int>
    /**
     * Starts empty until setData emits. As a StateFlow it drops an emission equal to its current
     * value, so setting the same address twice emits once.
     */
    private val addressId = MutableStateFlow("")
    private val inboxRepository: InboxRepository = InboxRepositoryImpl
    private val accountRepository: AccountRepository = AccountRepositoryImpl()
    private val remoteConfigRepository: RemoteConfigRepository = RemoteConfigRepositoryImpl()
    var showAddressSwitcher: Boolean by mutableStateOf(false)
        private set
    var uiState: ServiceUiState? by mutableStateOf(null)
        private set
    /**
     * Starts as Loading and becomes Success only through setData. Its setter is public, so callers
     * can overwrite it.
     */
    var contractCard: RequestState<ContractInfo> by mutableStateOf(RequestState.Loading)
    /**
     * The upstream stays active for 5 seconds after the last collector leaves. New collectors see
     * None until the trigger emits.
     */
    val extensionOfferUiState: StateFlow<ContractOfferTrigger> = getContractOfferTrigger()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), ContractOfferTrigger.None)

    private fun getUiState(
        user: User,
        address: AddressWithMeteringPoints,
    ): ServiceUiState {
        val userInfo = UserInfo(
            name = user.fullName,
            customerId = user.customerId,
            address = address.address,
            hasSmart = address.hasSmart()
        )
        // Only the PROSPECT user type gets the remote-config button. Every other type gets the
        // consumer state.
        return if (accountRepository.userType == UserType.PROSPECT) {
            val remoteButton = remoteConfigRepository.getRemoteButton("prospect_button")
            val requestElement = RequestContractInfo(
                buttonText = remoteButton.text,
                link = remoteButton.link,
                address = address.address
            )
            ServiceUiState.ProspectUiState(
                userInfo = userInfo,
                requestContractInfo = requestElement
            )
        } else {
            ServiceUiState.ConsumerUiState(
                userInfo = userInfo
            )
        }
    }

    /**
     * Writes one line per metering point, electricity first and then gas, adding the description
     * in brackets when it is not blank. For example, one electricity point described "Groen" and
     * one gas point without a description give "Stroom (Groen)\nGas"; trim drops the final
     * newline.
     */
    private fun AddressWithMeteringPoints.toContractInfo(): ContractInfo {
        val sources = StringBuilder()

        meteringPoints.filter { it.type.typeIsElectricity() }.forEach {
            sources.append("Stroom")
            if (!it.sourceDescription.isNullOrBlank()) sources.append(" (${it.sourceDescription})")
            sources.append("\n")
        }

        meteringPoints.filter { it.type.typeIsGas() }.forEach {
            sources.append("Gas")
            if (!it.sourceDescription.isNullOrBlank()) sources.append(" (${it.sourceDescription})")
            sources.append("\n")
        }

        // With no metering points, products is empty, prepaymentAmount sums to zero and
        // hasEmployeeDiscount is false.
        return ContractInfo(
            productName = meteringPoints.productName.toString(),
            products = sources.trim().toString(),
            prepaymentAmount = meteringPoints.sumOf { it.prepaymentAmount },
            contractEnd = meteringPoints.endDateContract,
            hasEmployeeDiscount = meteringPoints.any { it.hasEmployeeDiscount }
        )
    }

    /**
     * Updates the inbox repository before reading its unreadCount. This way unreadInboxCount takes
     * the LiveData the repository exposes after it has received the new address and user.
     */
    fun setData(address: AddressWithMeteringPoints, user: User) {
        inboxRepository.setData(address, user)
        uiState = getUiState(user, address)
        contractCard = RequestState.Success(address.toContractInfo())
        unreadInboxCount = inboxRepository.unreadCount
        // emit is a suspend function, so it runs in viewModelScope and is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch {
            addressId.emit(address.address.id)
        }
    }

    fun showAddressSwitcher(show: Boolean) {
        showAddressSwitcher = show
    }
}
