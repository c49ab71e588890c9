/*
 * Runs SyncDataWorker the way WorkManager would, through runWorker for a signed-in account against
 * the app test server. It then reads the outcome from the account's DataStore, from the account
 * database, and from the troubleshoot screen's sync card view model. Two tests call
 * UserDataRepository directly: one processes customer data with a null metering point list, the
 * other updates a collective while the server answers with an error. The server starts once per
 * class. The unreachable-server test points the app at a stopped server and restores the base URL
 * in a finally block, so later tests reach the running server.
 */
package nl.galsato.sync

import nl.galsato.AppTestServer.runWorker
import android.accounts.Account
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import com.google.gson.JsonNull
import com.google.gson.JsonParser
import java.nio.file.Paths
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import nl.galsato.App
import nl.galsato.AppTestServer
import nl.galsato.feedback.FeedbackFragment
import nl.galsato.feedback.presentation.troubleshoot.sync.SyncCardViewModel
import nl.galsato.shared.network.AuthenticatedAPI
import nl.galsato.shared.network.MGW
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.persistance.entities.CustomValue
import nl.galsato.shared.repositories.AccountPreferences
import nl.galsato.shared.repositories.UserDataRepository
import nl.galsato.shared.ui.SubActivity
import nl.galsato.shared.work.AbstractAccountWorker
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response
import stubserver.StubServer

/** The full background sync of the signed-in customer, run as WorkManager builds it, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class SyncDataJobTest {

    /** The manifest's content providers (androidx.startup and Firebase start there). */
    @Before
    fun createProviders() = AppTestServer.createProviders()

    private val app = ApplicationProvider.getApplicationContext<App>()

    /**
     * The worker's input data is built from the account, and the Result it returns is what the
     * tests compare.
     */
    private fun sync(account: Account) = runWorker<SyncDataWorker>(AbstractAccountWorker.getRequiredWorkerData(account).build())

    /**
     * Reads the stored result code from the account's preferences DataStore; the value is null if
     * a sync never wrote it.
     */
    private fun lastSyncResult(account: Account) =
        runBlocking { AccountPreferences.accountDataStore(account).data.first()[intPreferencesKey("last_sync_result")] }

    /** The troubleshoot screen's sync card, from the real component. */
    private fun syncCardShowsBusy(): Boolean {
        val intent = SubActivity.getStartIntent(app, FeedbackFragment::class, allowNoAccount = true)
        val activity = Robolectric.buildActivity(SubActivity::class.java, intent).setup().get()
        // The view model is taken from the activity, so it is the one the card uses on this
        // screen.
        val card = ViewModelProvider(activity)[SyncCardViewModel::class.java]
        AppTestServer.idleUntil { true }
        return card.uiState.value.isSyncing
    }

    @Test
    fun syncStoresTheCustomersTransactionsAndAnOkResult() {
        val account = AppTestServer.signIn()
        // A successful sync returns success, records RESULT_OK and stores the three transactions
        // the server serves for this customer.
        assertEquals(ListenableWorker.Result.success(), sync(account))
        assertEquals(SyncDataWorker.RESULT_OK, lastSyncResult(account))
        val transactions = runBlocking { AbstractAccountDatabase.getInstance(app, account).transactions().getTransactionsFlow().first() }
        assertEquals(3, transactions.size)
        assertFalse(syncCardShowsBusy())
    }

    @Test
    fun unreachableServerEndsTheSyncAsFailedAndNoLongerBusy() {
        val account = AppTestServer.signIn()
        // This stub server is started only to obtain a URL. It is set as the base URL and then
        // stopped, so the worker's calls find nothing listening there.
        val down = StubServer.start(0, Paths.get("stubs/server/data.json"))
        System.setProperty("mgw.base.url", down.baseUrl())
        down.stop()
        try {
            assertEquals(ListenableWorker.Result.failure(), sync(account))
        } finally {
            // The base URL is restored in finally, so a failing assertion still leaves later tests
            // pointed at the running server.
            AppTestServer.server!!.pointAppHere()
        }
        assertEquals(SyncDataWorker.RESULT_ERROR, lastSyncResult(account))
        // After a failed sync, the card does not show busy, so the busy state is cleared on
        // failure as well as on success.
        assertFalse(syncCardShowsBusy())
    }

    @Test
    fun anAddressWithoutAMeteringPointListStillCompletesTheUserUpdate() {
        val account = AppTestServer.signIn()
        // Fetches the customer's real reply through the authenticated API so the test can edit a
        // single field in it.
        val reply = runBlocking { MGW.getRetrofit().create(AuthenticatedAPI::class.java).customerData() }
        val user = JsonParser.parseString(reply.body()!!.string()).asJsonObject
        // The first delivery address gets a JSON null for metering_points.
        user.getAsJsonArray("delivery_addresses")[0].asJsonObject.add("metering_points", JsonNull.INSTANCE)

        // processUserData still stores the user and returns it with the same customer id, and the
        // active address is set to that delivery address.
        val stored = runBlocking { UserDataRepository.processUserData(app, account, Response.success(user.toString().toResponseBody())) }
        assertEquals(user["customer_id"].asString, stored?.customerId)
        val active = runBlocking { AbstractAccountDatabase.getInstance(app, account).addresses().getActiveAddress() }
        assertEquals("A-1", active?.address?.id)
    }

    @Test
    fun aCollectiveTheServerAnswersWithAnErrorKeepsTheCachedCollective() {
        val account = AppTestServer.signIn()
        val database = AbstractAccountDatabase.getInstance(app, account)
        val key = UserDataRepository.getCollectiveKey("CAMP-2", "BR-1")
        val cached = """{"name":"Energiecollectief Utrecht"}"""
        // A cached collective is stored with status DONE under the key built from the two ids,
        // before the update runs.
        runBlocking { database.customValues().upsert(CustomValue(key = key, value = cached, status = CustomValue.Status.DONE)) }

        runBlocking { UserDataRepository.updateCollective(database, "CAMP-2", "BR-1") }
        val stored = runBlocking { database.customValues().getCustomValue(key) }
        // The database variant records ERROR as the status but keeps the cached value in place.
        assertEquals(CustomValue.Status.ERROR, stored?.status)
        assertEquals(cached, stored?.value)

        AccountPreferences.putString(account, key, cached)
        // The account variant lets the HttpException through, and the string stored in preferences
        // is left unchanged.
        assertThrows(HttpException::class.java) { runBlocking { UserDataRepository.updateCollective(account, "CAMP-2", "BR-1") } }
        assertEquals(cached, AccountPreferences.getString(account, key))
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = AppTestServer.start().let { }

        @AfterClass @JvmStatic
        fun stopServer() = AppTestServer.stop()
    }
}
