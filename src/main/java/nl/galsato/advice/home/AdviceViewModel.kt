/*
 * Turns the active account's user, address, interest areas, measures and per-account preferences
 * into Compose state and LiveData for an advice home screen. When it is created, it collects the
 * user flow and turns each non-null user into a screen state. Measure lists show Loading until a
 * "sync_measures" key exists, then stream from the local repository. A single measure is fetched
 * again through the local and remote repositories each time the user or address emits. Solar
 * potential results arrive through a WorkInfo observer that is registered forever and removed when
 * replaced or when the view model is cleared.
 */
package nl.galsato.advice.home

import android.accounts.Account
import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import java.io.IOException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import nl.galsato.advice.AdviceModule
import nl.galsato.advice.IAdviceViewModel
import nl.galsato.advice.home.wizard.InterestAreaRepository
import nl.galsato.advice.homeprofile.HomeProfileTip
import nl.galsato.advice.measures.MeasuresActivity
import nl.galsato.advice.measures.persistance.entities.Measure
import nl.galsato.advice.measures.ratings.use_case.MarkArticleRated
import nl.galsato.advice.measures.ratings.use_case.WasArticleRated
import nl.galsato.advice.measures.repository.IMeasureRepository
import nl.galsato.advice.measures.status.IMeasureStatusRepo
import nl.galsato.advice.measures.use_case.GetMeasuresForCategory
import nl.galsato.advice.measures.use_case.GetSingleMeasure
import nl.galsato.contract_extension.trigger.ui.use_case.GetContractOfferTrigger
import nl.galsato.ev.usecases.RequestWhitePaper
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.RequestState
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.annotations.Local
import nl.galsato.shared.annotations.Remote
import nl.galsato.shared.extensions.getSolarPotentialData
import nl.galsato.shared.models.RemoteButton
import nl.galsato.shared.models.SolarSavingsInfo
import nl.galsato.shared.network.models.InterestArea
import nl.galsato.shared.network.models.solar.SolarPotentialData
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.persistance.entities.AddressMetaData
import nl.galsato.shared.persistance.entities.User
import nl.galsato.shared.repositories.AccountPreferences
import nl.galsato.shared.repositories.SolarPotentialRepository
import nl.galsato.shared.repositories.UserDataRepository
import nl.galsato.shared.tools.RConfigHelper
import nl.galsato.shared.use_case.AreThereUnselectedAppLinks
import retrofit2.HttpException

class AdviceViewModel @Inject constructor(
    application: Application,
    val areThereUnselectedAppLinks: AreThereUnselectedAppLinks,
    private val wasArticleRated: WasArticleRated,
    private val markArticleRated: MarkArticleRated,
    val getContractOfferTrigger: GetContractOfferTrigger,
    @Local
    private val localMeasureRepository: IMeasureRepository,
    @Remote
    private val remoteMeasureRepository: IMeasureRepository,
) : AndroidViewModel(application), IAdviceViewModel {

    val measureStatusRepo: IMeasureStatusRepo by lazy { AdviceModule.measureStatusRepo }

    private val uiStateHolder = mutableStateOf<AdviceScreenUiState>(AdviceScreenUiState.Idle)
    /**
     * Backed by Compose state so readers recompose on change; only setUser writes it.
     */
    var uiState: AdviceScreenUiState by uiStateHolder
        private set

    var isViewShown: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Re-read on every access, but accountDatabase and accountDataStore are both forced while the
     * view model is built, so an active account must exist at construction.
     */
    private val account: Account
        get() = AccountModule.requireActiveAccount()

    private val accountDatabase by lazy { AbstractAccountDatabase.getInstance(getApplication<Application>(), account) }

    private val interestAreaRepository: InterestAreaRepository = InterestAreaRepository(accountDatabase)

    val userFlow = UserDataRepository.getUserFlow()

    /**
     * A null user counts as not MKB, so this emits false until a user with the flag arrives.
     */
    private val mkbFlow = userFlow.map { it != null && it.isMKB }

    private val _isArticleRated = mutableStateOf<Boolean?>(null)
    val isArticleRated: State<Boolean?> = _isArticleRated

    private val activeAddressFlow = getApplication<AbstractApp>().activeAddress.asFlow()
    override val activeAddress get() = getApplication<AbstractApp>().activeAddress

    /**
     * True only for two or more delivery addresses; a count of 1 gives false.
     */
    override val isMultisite by lazy { accountDatabase.addresses().deliveryAddressCountLiveData.map { it > 1 } }

    override val isMkb = mkbFlow

    override val addressImageUrl = getApplication<AbstractApp>().addressImageUri

    /**
     * The identity map gives a separate derived LiveData rather than exposing the application's
     * source directly.
     */
    override val addressMetaData: LiveData<AddressMetaData?> = getApplication<AbstractApp>().addressMetaData.map { it }

    private val accountDataStore = AccountPreferences.accountDataStore(account)

    val interestAreas = interestAreaRepository.interestAreas
    val selectedInterestAreas = interestAreaRepository.selectedInterestAreas

    /**
     * Emits how many times the tip was shown, or 0 if the key was never stored.
     */
    fun isTipShown(tip: HomeProfileTip) =
        accountDataStore.data.map { it[intPreferencesKey(tip.key)] ?: 0 }.asLiveData()

    /**
     * Increments inside a single DataStore edit, so the read and the write happen as one
     * transaction; a stored 2 becomes 3.
     */
    fun setTipShown(tip: HomeProfileTip) {
        viewModelScope.launch(Dispatchers.IO) {
            accountDataStore.edit {
                val prev = it[intPreferencesKey(tip.key)] ?: 0
                it[intPreferencesKey(tip.key)] = prev + 1
            }
        }
    }

    /**
     * Mutates the passed object before saving; a null flag counts as false, so it becomes true.
     */
    suspend fun updateAreaOfInterest(interest: InterestArea) {
        interest.isInterested = !(interest.isInterested ?: false)
        interestAreaRepository.saveInterestAreas(listOf(interest))
    }

    /**
     * Only the presence of the key matters, not its value. This reads the datastore obtained
     * without an account argument, unlike accountDataStore.
     */
    private val isMeasuresSynced = AccountPreferences.accountDataStore().data
        .map { it[stringPreferencesKey("sync_measures")] != null }
        .asLiveData()

    /**
     * Each time the sync flag changes, switchMap drops the previous source. While false it shows
     * Loading; once true it streams the local small-measure category as Success for as long as it
     * is observed.
     */
    val smallMeasures: LiveData<RequestState<List<Measure>>> = isMeasuresSynced.switchMap {
        if (it) {
            liveData {
                GetMeasuresForCategory(localMeasureRepository)
                    .invoke(MeasuresActivity.MeasureType.SMALL_MEASURES.id)
                    .collect { values ->
                        emit(RequestState.Success(values))
                    }
            }
        } else {
            MutableLiveData(RequestState.Loading)
        }
    }

    /**
     * Same pattern as smallMeasures, but for the big-measure category.
     */
    val bigMeasures: LiveData<RequestState<List<Measure>>> = isMeasuresSynced.switchMap {
        if (it) {
            liveData {
                GetMeasuresForCategory(localMeasureRepository)
                    .invoke(MeasuresActivity.MeasureType.BIG_MEASURES.id)
                    .collect { values ->
                        emit(RequestState.Success(values))
                    }
            }
        } else {
            MutableLiveData(RequestState.Loading)
        }
    }

    /**
     * Waits until both user and address are non-null, then fetches again on every emission of
     * either. HTTP 404 becomes Success(null), other HTTP codes and IO failures become Error, and
     * any other exception propagates to the collector.
     */
    fun measureFlow(id: String): Flow<RequestState<Measure?>> {
        return combine(userFlow.filterNotNull(), activeAddressFlow.filterNotNull()) { _, _ ->
            try {
                RequestState.Success(GetSingleMeasure(localMeasureRepository, remoteMeasureRepository).invoke(id))
            } catch (h: HttpException) {
                if (h.code() == 404)
                    RequestState.Success(null)
                else RequestState.Error(h)
            } catch (e: IOException) {
                RequestState.Error(e)
            }
        }.onEach {
            // Looks up the rated flag only once per measure view; resetIsArticleRated clears it so
            // the next emission checks again.
            if (_isArticleRated.value == null)
                _isArticleRated.value = wasArticleRated(id)
        }
    }

    private val _solarSavings = mutableStateOf<SolarPotentialData?>(null)
    val solarSavings: State<SolarPotentialData?> = _solarSavings

    /**
     * Kept so the observer can be detached from this info's LiveData when a new EAN is loaded or
     * the view model is cleared.
     */
    private var solarSavingsInfo: SolarSavingsInfo? = null

    /**
     * A single instance is needed because removeObserver matches by identity.
     */
    private val solarSavingObserver = Observer<WorkInfo> { handleSolarSavingWork(it) }

    // Cancellation is passed on; any other failure is reported as false
    suspend fun requestWhitePaper(user: User?): Boolean {
        if (user == null) return false
        return try {
            RequestWhitePaper.invoke(user)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            false
        }
    }

    /**
     * Detaches from the previous LiveData before attaching to the new one, so only one source
     * writes solarSavings. observeForever has no lifecycle, so onCleared must remove it.
     */
    fun loadSolarPotential(ean: String) {
        val info = SolarPotentialRepository.getSolarSavingsInfo(ean)
        solarSavingsInfo?.info?.removeObserver(solarSavingObserver)
        info.info.observeForever(solarSavingObserver)
        solarSavingsInfo = info
    }

    private fun handleSolarSavingWork(workInfo: WorkInfo) {
        // Other states are ignored, keeping the last successful value.
        if (workInfo.state == WorkInfo.State.SUCCEEDED) {
            _solarSavings.value = workInfo.outputData.getSolarPotentialData()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Without this, the forever observer would keep a reference to this view model after it is
        // cleared.
        solarSavingsInfo?.info?.removeObserver(solarSavingObserver)
    }

    fun rateArticle(measure: Measure, positive: Boolean) {
        // Runs without waiting for a result and does not update isArticleRated; call
        // resetIsArticleRated if the flag must be refreshed.
        viewModelScope.launch {
            markArticleRated(measure, positive)
        }
    }

    fun resetIsArticleRated() {
        _isArticleRated.value = null
    }

    /**
     * Placed after the property initializers because Kotlin runs them in declaration order, so
     * userFlow is already set when collection starts.
     */
    init {
        viewModelScope.launch {
            userFlow.collect { user ->
                if (user != null) setUser(user)
            }
        }
    }

    private fun setUser(user: User) {
        // Prospect is checked first, so a user flagged as both prospect and client gets
        // ProspectState. A user with neither flag gets Idle. The prospect button's link comes from
        // remote config.
        uiState = when {
            user.isProspect -> AdviceScreenUiState.ProspectState(
                RConfigHelper.getRemoteConfig(
                    "prospect_button",
                    RemoteButton::class.java
                ).link
            )
            user.isClient -> AdviceScreenUiState.ClientState
            else -> AdviceScreenUiState.Idle
        }
    }
}
