/*
 * Tests card visibility with fakes in place of the app's data. InsightEvViewModel gets fixed flows
 * for the address and user and a fixed card-settings answer, and InsightDepositViewModel gets a
 * fixed answer to the user-type question. GetCardSettingsImpl is built over an in-memory repo and
 * a remote repo whose SettingsAPI fails once. Main and each runTest use unconfined dispatchers, so
 * a state can be read as soon as a collector is launched; collectors in backgroundScope are
 * cancelled when the test body ends.
 */
package nl.galsato.insight.presentation.overview.components

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import nl.galsato.insight.presentation.overview.components.deposit.InsightDepositViewModel
import nl.galsato.insight.presentation.overview.components.ev.InsightEvViewModel
import nl.galsato.insight_domain.use_case.overview.GetActiveAddress
import nl.galsato.insight_domain.use_case.overview.GetCurrentUser
import nl.galsato.insight_domain.use_case.overview.IsUserType
import nl.galsato.shared.persistance.entities.Address
import nl.galsato.shared.persistance.entities.User
import nl.galsato.shared.network.models.SettingsCardsResponse
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.settings.CardSettings
import nl.galsato.shared.settings.network.SettingsAPI
import nl.galsato.shared.settings.repositories.InMemorySettingRepo
import nl.galsato.shared.settings.repositories.MGWSettingsRepo
import nl.galsato.shared.settings.use_case.GetCardSettings
import nl.galsato.shared.settings.use_case.impl.GetCardSettingsImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** The insight cards decide in their view models whether they show. */
@OptIn(ExperimentalCoroutinesApi::class)
class InsightCardVisibilityTest {

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * The user, or null, and the settings, or null, stay fixed for the model's lifetime; the
     * address is always an empty AddressWithMeteringPoints.
     */
    private fun evModel(user: User?, settings: CardSettings?) = InsightEvViewModel(
        object : GetActiveAddress {
            override fun invoke() = flowOf(AddressWithMeteringPoints())
        },
        object : GetCurrentUser {
            override fun invoke() = flowOf(user)
        },
        object : GetCardSettings {
            override suspend fun invoke(user: User, address: Address) = settings
        },
    )

    @Test
    fun evLeadCardFollowsTheCardSettingsAndNeedsAUser() = runTest(UnconfinedTestDispatcher()) {
        val shown = evModel(User(), CardSettings(showInsightEVLeads = true))
        val noUser = evModel(null, CardSettings(showInsightEVLeads = true))
        val noSettings = evModel(User(), null)
        // A collector is started for each model so its state is kept up to date while it is read.
        listOf(shown, noUser, noSettings).forEach { vm -> backgroundScope.launch { vm.uiState.collect {} } }
        // Only the model with both a user and settings that show EV leads is expected to show the
        // card.
        assertEquals(listOf(true, false, false), listOf(shown, noUser, noSettings).map { it.uiState.value })
    }

    @Test
    fun cardSettingsAreAskedAgainAfterAFailedFetch() = runTest(UnconfinedTestDispatcher()) {
        // Counts API calls: the first call throws an IOException, and later calls return a
        // response whose first flag is true.
        var calls = 0
        val api = object : SettingsAPI {
            override suspend fun cards(houseNumber: String?, houseNumberAddition: String?, zipCode: String?, customerType: String?) =
                if (calls++ == 0) throw java.io.IOException("offline") else SettingsCardsResponse(true, false, false, false)
        }
        val getCardSettings = GetCardSettingsImpl(InMemorySettingRepo(), MGWSettingsRepo(api))
        // The failed fetch gives null rather than an exception.
        assertEquals(null, getCardSettings.invoke(User(), Address()))
        // The second call must ask the API again, so the failure was not stored as the answer, and
        // its first flag reads as showInsightEVLeads.
        assertEquals(true, getCardSettings.invoke(User(), Address())?.showInsightEVLeads)
    }

    @Test
    fun depositCardIsHiddenForProspects() = runTest(UnconfinedTestDispatcher()) {
        // Each fake answers the same way for every user type it is asked about.
        val prospect = InsightDepositViewModel(object : IsUserType {
            override fun invoke(userType: nl.galsato.shared.UserType) = flowOf(true)
        })
        val client = InsightDepositViewModel(object : IsUserType {
            override fun invoke(userType: nl.galsato.shared.UserType) = flowOf(false)
        })
        listOf(prospect, client).forEach { vm -> backgroundScope.launch { vm.uiState.collect {} } }
        // Answering true to the user-type question hides the deposit card; answering false shows
        // it.
        assertEquals(false, prospect.uiState.value.visible)
        assertEquals(true, client.uiState.value.visible)
    }
}
