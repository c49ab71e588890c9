package nl.galsato.service

import android.os.Looper
import java.net.HttpURLConnection
import java.net.URL
import nl.galsato.AppTestServer
import nl.galsato.shared.account.AccountModule
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * The service part's job tests on the shared harness (AppTestServer): the held customer (jdevries,
 * K1000001) signed in, and what the replacement server holds.
 */
object SignedInCustomer {

    val server: StubServer get() = AppTestServer.server!!

    fun startServer() { AppTestServer.start() }

    fun stopServer() = AppTestServer.stop()

    /**
     * Signs in through the app's own sign-in screen (AppTestServer). The app takes the account as
     * active once one of its screens starts (AccountModule's listener, on the process's ON_START).
     */
    fun signIn() { AppTestServer.signIn() }

    /** Runs the main looper until [value] gives a result (at most 30 s). */
    fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** What the server now answers to a GET of [path] for the signed-in customer. */
    fun serverGet(path: String): String {
        val token = AccountModule.getBearerToken(AccountModule.requireActiveAccount())
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer $token")
        return connection.inputStream.bufferedReader().use { it.readText() }
    }
}
