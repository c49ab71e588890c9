package nl.galsato.engieplus

import android.os.Looper
import androidx.activity.ComponentActivity
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import nl.galsato.App
import nl.galsato.AppTestServer
import nl.galsato.engieplus.presentation.smart_charging.history.ChargingHistoryActivity
import nl.galsato.shared.account.AccountModule
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The EV part's job tests on the shared harness (AppTestServer): the held customer (jdevries,
 * K1000001, smart-charging user wu-1) signed in, its workers, and what the servers now hold.
 */
object SignedInSmartCharging {

    fun startServer() {
        AppTestServer.start()
    }

    fun stopServer() = AppTestServer.stop()

    /** Signs in through the shared harness; returns a Hilt activity of the part to take view models from. */
    fun signIn(): ComponentActivity {
        AppTestServer.signIn()
        return Robolectric.buildActivity(ChargingHistoryActivity::class.java).setup().get()
    }

    /** Runs a worker of the signed-in account as WorkManager does, through the app's worker factory. */
    inline fun <reified W : ListenableWorker> runWorker(): ListenableWorker.Result {
        val app = ApplicationProvider.getApplicationContext<App>()
        val account = AccountModule.requireActiveAccount()
        return TestListenableWorkerBuilder<W>(app)
            .setInputData(workDataOf("accountName" to account.name, "accountType" to account.type))
            .setWorkerFactory(app.workManagerConfiguration.workerFactory)
            .build()
            .startWork()
            .get()
    }

    /** Runs the main looper until [value] gives a result (at most 10 s). */
    fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** What the gateway now answers to a GET of [path] for the signed-in customer (status and body). */
    fun gatewayGet(path: String): Pair<Int, String> =
        get(path, AccountModule.getBearerToken(AccountModule.requireActiveAccount()), null)

    /** What the smart-charging API now answers to a GET of users/{userId}/[path] for the customer's smart-charging user. */
    fun weldatorGet(path: String): String {
        val data = JsonParser.parseString(gatewayGet("api/v1/smart-charging/weldator/token").second).asJsonObject["data"].asJsonObject
        return get("api/v1/users/${data["user_id"].asString}/$path", data["token"].asString, "test").second
    }

    private fun get(path: String, token: String?, apiKey: String?): Pair<Int, String> {
        val connection = URL(AppTestServer.server!!.baseUrl() + path).openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer $token")
        apiKey?.let { connection.setRequestProperty("ApiKey", it) }
        val code = connection.responseCode
        val stream = if (code < 400) connection.inputStream else connection.errorStream
        return code to (stream?.bufferedReader()?.use { it.readText() } ?: "")
    }
}
