/*
 * Backs a contact screen with four kinds of data: an outage message for the chosen address, a FAQ
 * tree for the chosen user, a chat status flow, and opening hours paired with waiting times.
 * setAddress drives the outage lookup through a switchMap. setUser starts the FAQ load, which
 * publishes into Compose state. Opening hours and waiting times come from two LiveData sources
 * that are merged into one pair. startRepeatingUpdates and stopRepeatingUpdates bound a
 * once-a-minute refresh loop, which onCleared also stops.
 */
package nl.galsato.contact

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import nl.galsato.chat_domain.model.ChatStatusIndicator
import nl.galsato.chat_domain.use_case.GetChatStatus
import nl.galsato.contact.faq.FaqCardUiState
import nl.galsato.contact.faq.FaqItem
import nl.galsato.contact.network.OpeningHoursResponse
import nl.galsato.contact.network.WaitingTimes
import nl.galsato.contact.repositories.FaqRepository
import nl.galsato.contact.repositories.FaqRepositoryImpl
import nl.galsato.contact.repositories.FaqRepositoryMock
import nl.galsato.outages_data.repository.RoomOutageRepository
import nl.galsato.shared.persistance.entities.User
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.persistance.models.push.OutageMessage

class ContactViewModel @Inject constructor(
    application: Application,
    getChatStatus: GetChatStatus
) : AndroidViewModel(application) {

    private val _address = MutableLiveData<AddressWithMeteringPoints>()
    /**
     * Emits nothing until setAddress is first called. Each new address swaps in a fresh outage
     * source for that address. Each call to this method builds a separate switchMap.
     */
    fun getOutageMessage(): LiveData<OutageMessage?> = _address.switchMap { address ->
        RoomOutageRepository.getOutage("contact", address)
            .asLiveData()
    }

    /**
     * Only FAQ loads started after setMocks use the mock, so setMocks must come before setUser to
     * take effect.
     */
    private var faqRepository: FaqRepository = FaqRepositoryImpl()
    val chatStatus: Flow<ChatStatusIndicator> = getChatStatus()

    private val _user = MutableLiveData<User>()
    val user: LiveData<User> = _user

    /**
     * Holds Compose state, so composables that read it through getFaqCardUiState recompose on
     * change. It stays Loading until the first FAQ load completes.
     */
    private val faqCardUiState = mutableStateOf<FaqCardUiState>(FaqCardUiState.Loading)

    /**
     * The two cached fields below let a full pair be emitted whenever either source alone updates.
     */
    private val tileInfo = MediatorLiveData<Pair<OpeningHoursResponse, WaitingTimes>>()
    private var openingHoursResponse: OpeningHoursResponse? = null
    private var waitingTimes: WaitingTimes? = null
    private var updateJob: Job? = null

    private fun setFaqCardUiState(faqCardUiState: FaqCardUiState) {
        this.faqCardUiState.value = faqCardUiState
    }

    fun getFaqCardUiState(): FaqCardUiState {
        return faqCardUiState.value
    }

    fun getTilesInfo(): LiveData<Pair<OpeningHoursResponse, WaitingTimes>> = tileInfo
    fun setUser(user: User) {
        _user.value = user
        // Each call launches its own load coroutine, and an earlier one is not cancelled.
        loadFaqCard(user)
    }

    // Levels: 0 = category, 1 = sub-category, 2 = question
    private fun loadFaqCard(user: User) = viewModelScope.launch {
        // For example, categories named Default, B (sortIndex 2) and A (sortIndex 1) become [A,
        // B].
        val response = faqRepository.getCategories(user)
            .filter { it.name != "Default" }
            .sortedBy { it.sortIndex }

        // Builds the three-level tree. A null question becomes an empty label, and questions get
        // no children.
        val list = response.map { category ->
            FaqItem(
                category.id,
                category.name,
                category.subCategories.map { subCategory ->
                    FaqItem(
                        subCategory.id,
                        subCategory.name,
                        subCategory.items.map { faq ->
                            FaqItem(
                                faq.id,
                                faq.question ?: "",
                                emptyList(),
                                2
                            )
                        },
                        1
                    )
                },
                0
            )
        }
        setFaqCardUiState(FaqCardUiState.Success(list))
    }

    init {
        // Passing null for the other value keeps whatever was cached for it.
        tileInfo.addSource(CustomerSupportModule.getOpeningHours(getApplication())) {
            createTilesInfo(it, null)
        }
        tileInfo.addSource(CustomerSupportModule.getWaitingTimes(getApplication())) {
            createTilesInfo(null, it)
        }
    }

    // Emits only once both the opening hours and the waiting times are known
    private fun createTilesInfo(
        openingHoursResponse: OpeningHoursResponse?,
        waitingTimes: WaitingTimes?
    ) {
        // If hours arrive first, they are only cached. When waiting times then arrive, the pair is
        // emitted. A later hours update emits new hours with the last known waiting times.
        openingHoursResponse?.let { this.openingHoursResponse = openingHoursResponse }
        waitingTimes?.let { this.waitingTimes = waitingTimes }
        val currentOpeningHours = this.openingHoursResponse
        val currentWaitingTimes = this.waitingTimes
        if (currentOpeningHours != null && currentWaitingTimes != null) {
            tileInfo.value = currentOpeningHours to currentWaitingTimes
        }
    }

    fun startRepeatingUpdates() {
        // Refreshes immediately, then every 60,000 ms, until the job is cancelled or
        // viewModelScope ends.
        updateJob = viewModelScope.launch {
            while (isActive) {
                CustomerSupportModule.updateOpeningHours(getApplication())
                CustomerSupportModule.updateWaitingTimes(getApplication())
                delay(TimeUnit.MINUTES.toMillis(1))
            }
        }
    }

    fun setAddress(addressWithMeteringPoints: AddressWithMeteringPoints) {
        _address.value = addressWithMeteringPoints
    }

    fun setMocks() {
        faqRepository = FaqRepositoryMock()
    }

    fun stopRepeatingUpdates() {
        updateJob?.cancel()
        // Clearing the reference makes a repeated stop a no-op.
        updateJob = null
    }

    override fun onCleared() {
        super.onCleared()
        // Ends the polling loop together with the ViewModel.
        stopRepeatingUpdates()
    }

}
