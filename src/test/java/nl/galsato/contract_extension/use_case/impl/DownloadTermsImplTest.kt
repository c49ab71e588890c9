/*
 * Checks that `DownloadTermsImpl` stores a product's terms in the repository under the full URL,
 * as a `RequestState`. A local `HttpServer` serves a fixed HTML body for paths ending in "current"
 * and a 404 for everything else. `setUp` points the base-URL property at the server and registers
 * an account with `AccountModule` before anything is downloaded, and `tearDown` clears the
 * property again.
 */
package nl.galsato.contract_extension.use_case.impl

import android.accounts.Account
import android.accounts.AccountManager
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import nl.galsato.contract_extension.InMemoryContractExtensionRepo
import nl.galsato.shared.RequestState
import nl.galsato.shared.account.AccountModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Reading the terms of a product: the downloaded body, or an error the terms screen can show.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadTermsImplTest {

    private lateinit var server: HttpServer
    private lateinit var base: String

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The "/terms/" context receives every path below it, so both URLs in the test reach this
        // handler.
        server.createContext("/terms/") { exchange ->
            val body = "<p>Voorwaarden</p>".toByteArray()
            if (exchange.requestURI.path.endsWith("current")) {
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            } else {
                // Length -1 sends the 404 without a body.
                exchange.sendResponseHeaders(404, -1)
                exchange.close()
            }
        }
        server.start()
        base = "http://127.0.0.1:${server.address.port}"
        System.setProperty("mgw.base.url", "$base/")
        val accountManager = AccountManager.get(RuntimeEnvironment.getApplication())
        accountManager.addAccountExplicitly(Account("klant@example.org", "nl.galsato.engieapp.account"), "secret", null)
        AccountModule.accountManager = accountManager
    }

    @After
    fun tearDown() {
        server.stop(0)
        System.clearProperty("mgw.base.url")
    }

    @Test
    fun theTermsBodyIsStoredAndAMissingPageEndsInAnError() = runBlocking {
        val repo = InMemoryContractExtensionRepo()
        val download = DownloadTermsImpl(repo)

        // One repository holds both results, each under its own full URL.
        download("$base/terms/current")
        assertEquals(RequestState.Success("<p>Voorwaarden</p>"), repo.getTermsBody("$base/terms/current").first())

        // The missing page does not make `download` throw; it is stored as an `Error` that the
        // terms screen can read.
        download("$base/terms/old")
        assertTrue(repo.getTermsBody("$base/terms/old").first() is RequestState.Error)
    }
}
