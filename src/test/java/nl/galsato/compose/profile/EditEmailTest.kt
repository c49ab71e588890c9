/*
 * Wires EditEmailViewModel to the real repository and use cases, with in-memory local and remote
 * contact sources. The tests check the order of an e-mail change: the server update comes first,
 * then the local store, with one event per outcome. Main is an UnconfinedTestDispatcher, so
 * view-model coroutines run at once and their results are in place when update() returns. The
 * local source is a MutableStateFlow, and the view model reads its starting address from it.
 * Validation messages are checked in Dutch.
 */
package nl.galsato.compose.profile

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import nl.galsato.compose.profile.data.datasource.LocalContactDataSource
import nl.galsato.compose.profile.data.datasource.RemoteContactDataSource
import nl.galsato.compose.profile.data.repository.impl.ContactDataRepositoryImpl
import nl.galsato.compose.profile.domain.use_case.impl.GetContactDataImpl
import nl.galsato.compose.profile.domain.use_case.impl.UpdateEmailAddressImpl
import nl.galsato.compose.profile.presentation.email.EditEmailEvent
import nl.galsato.compose.profile.presentation.email.viewmodel.EditEmailViewModel
import nl.galsato.shared.persistance.models.ContactData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class EditEmailTest {

    /**
     * Backs the local source's flow. updateContactData writes its value, so tests read stored to
     * see what was persisted.
     */
    private val stored = MutableStateFlow(ContactData(email = "old@example.org"))
    /**
     * Set this before building the view model to make every server update fail.
     */
    private var serverFails = false

    private val local = object : LocalContactDataSource {
        override val contactData: Flow<ContactData> = stored
        override suspend fun updateContactData(contactData: ContactData): Result<ContactData> {
            stored.value = contactData
            return Result.success(contactData)
        }
    }
    /**
     * Echoes only the e-mail back in a new ContactData. When serverFails is set, it fails with a
     * "500"-labelled exception instead.
     */
    private val remote = object : RemoteContactDataSource {
        override suspend fun update(contactData: ContactData): Result<ContactData> =
            if (serverFails) Result.failure(IllegalStateException("500"))
            else Result.success(ContactData(email = contactData.email))
    }

    /**
     * Builds a new repository on each call, but every one shares this test instance's fakes.
     */
    private fun viewModel(): EditEmailViewModel {
        val repo = ContactDataRepositoryImpl(local, remote)
        return EditEmailViewModel(GetContactDataImpl(repo), UpdateEmailAddressImpl(repo))
    }

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun updateSendsTheAddressToTheServerThenStoresIt() = runTest {
        val viewModel = viewModel()
        // The stored address is already in uiState right after construction, because the
        // unconfined Main collects the flow at once.
        assertEquals("old@example.org", viewModel.uiState.value.email)
        val events = mutableListOf<EditEmailEvent>()
        // backgroundScope is cancelled when the test ends, so this endless collect does not keep
        // runTest waiting. The unconfined dispatcher starts collecting before update() emits, so
        // no event is missed.
        backgroundScope.launch(UnconfinedTestDispatcher(testScheduler)) {
            viewModel.uiEvent.collect { events += it }
        }

        viewModel.updateEmail("new@example.org")
        viewModel.update()

        // Exactly one event is expected: a second event, or none, fails the test.
        assertEquals(listOf<EditEmailEvent>(EditEmailEvent.UpdateSuccess), events)
        // first() returns the StateFlow's current value without waiting.
        assertEquals("new@example.org", stored.first().email)
        assertEquals(false, viewModel.uiState.value.isBusy)
    }

    @Test
    fun serverFailureLeavesTheStoredAddress() = runTest {
        serverFails = true
        val viewModel = viewModel()
        val events = mutableListOf<EditEmailEvent>()
        backgroundScope.launch(UnconfinedTestDispatcher(testScheduler)) {
            viewModel.uiEvent.collect { events += it }
        }

        viewModel.updateEmail("new@example.org")
        viewModel.update()

        // The failure event shows that the server's error reached the view model.
        assertEquals(listOf<EditEmailEvent>(EditEmailEvent.UpdateFailed), events)
        // The local copy is unchanged, which shows the failed server call stopped before the local
        // write.
        assertEquals("old@example.org", stored.first().email)
    }

    @Test
    fun blankOrMalformedAddressIsRefusedWithAMessage() {
        val viewModel = viewModel()
        // A blank entry (a single space) gets the "fill in an address" message. "new@example",
        // which has no dot after the @, gets the "valid address" message.
        viewModel.updateEmail(" ")
        viewModel.update()
        assertEquals("Vul een e-mailadres in.", viewModel.uiState.value.emailError)

        viewModel.updateEmail("new@example")
        viewModel.update()
        assertEquals("Vul een geldig e-mailadres in.", viewModel.uiState.value.emailError)

        // Changing the input clears the error on its own, without calling update.
        viewModel.updateEmail("new@example.org")
        assertNull(viewModel.uiState.value.emailError)
    }
}
