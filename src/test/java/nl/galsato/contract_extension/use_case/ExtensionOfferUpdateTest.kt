/*
 * Runs the offer update use case end to end. A JDK `HttpServer` on the loopback address answers
 * the offers request, the base-URL system property is set to its port, and a Robolectric
 * `AccountManager` holds the account and token that the authorization interceptor sends. `setUp`
 * must start the server before it sets the property and must register the account with
 * `AccountModule` before `ExtensionOfferUpdate` is built. Offers and the usage derived from them
 * are stored in an in-memory repository, whose flows the tests read back per address id.
 */
package nl.galsato.contract_extension.use_case

import android.accounts.Account
import android.accounts.AccountManager
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import nl.galsato.contract_extension.InMemoryContractExtensionRepo
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.account.models.asGALSATOAccount
import nl.galsato.shared.data.use_case.GetActiveAccount
import nl.galsato.shared.network.AccountAuthenticator
import nl.galsato.shared.network.AuthorizationInterceptor
import nl.galsato.shared.network.retrofit.AccountAuthenticatedRetrofit
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.persistance.use_case.UpdateInsightItems
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The background fetch of contract offers, through the app's own Retrofit set-up, against a
 * server on this machine.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ExtensionOfferUpdateTest.TestApp::class)
class ExtensionOfferUpdateTest {

    /**
     * Gives Robolectric a concrete application class built on `AbstractApp`.
     */
    class TestApp : AbstractApp()

    private val account = Account("klant@example.org", "nl.galsato.engieapp.account")
    private lateinit var server: HttpServer
    /**
     * The status the handler replies with; a test raises it to 500 between two updates to make the
     * second fetch fail.
     */
    private var status = 200
    /**
     * The `Authorization` header of the last request, captured so the test can check that the
     * token was sent.
     */
    private var receivedAuthorization: String? = null

    // The server's field names are snake_case (MGW's Gson naming policy).
    private val offers = """
        [{"id":"offer-1","valid_until":"2027-01-31","type":"CONTRACT_EXTENSION",
          "targeted_customer":{"address":{"id":"addr-1","connections":[
            {"type":"ELECTRICITY","consumption_normal":1500,"consumption_peak":1000,"has_single_rate_tariff":false},
            {"type":"GAS","consumption_normal":900}]}},
          "products":[{"id":"p1","option_number":1,"terms_url":"terms","pricing":{"total":{
            "yearly":{"inc_vat":"€ 1.200","ex_vat":"€ 1.000"},
            "monthly":{"expected":{"inc_vat":"€ 100","ex_vat":"€ 83"},"corrected":{"inc_vat":"€ 100","ex_vat":"€ 83"},
              "proposed":{"inc_vat":"€ 100","ex_vat":"€ 83","inc_vat_raw":100,"ex_vat_raw":83}}}}}]}]
    """.trimIndent()

    /**
     * From the JSON above, the tests read the electricity `consumption_normal` of 1500, the gas
     * consumption of 900, `has_single_rate_tariff` false, and the product's raw proposed monthly
     * total of 100.
     */
    private lateinit var repo: InMemoryContractExtensionRepo
    private lateinit var update: ExtensionOfferUpdate

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, which is read back when the base URL is built.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/api/v1/contract-offers") { exchange ->
            receivedAuthorization = exchange.requestHeaders.getFirst("Authorization")
            val body = offers.toByteArray()
            // Any status other than 200 is sent with length -1, meaning no body, and the exchange
            // is then closed without writing.
            exchange.sendResponseHeaders(status, if (status == 200) body.size.toLong() else -1)
            if (status == 200) exchange.responseBody.use { it.write(body) } else exchange.close()
        }
        server.start()
        System.setProperty("mgw.base.url", "http://127.0.0.1:${server.address.port}/")

        val app = RuntimeEnvironment.getApplication()
        val accountManager = AccountManager.get(app)
        // The token is stored under the type "Bearer" with the value "token-1", and the test
        // expects the header "Bearer token-1".
        accountManager.addAccountExplicitly(account, "secret", null)
        accountManager.setAuthToken(account, "Bearer", "token-1")
        AccountModule.accountManager = accountManager

        // Builds a database per account for `IsElectricitySingleRegister`, which the repository
        // needs when it derives usage.
        val databases = object : AccountDatabase.Factory {
            override fun create(account: GALSATOAccount) = AccountDatabase(app, UpdateInsightItems(), account)
        }
        repo = InMemoryContractExtensionRepo().apply {
            isElectricitySingleRegister = IsElectricitySingleRegister(databases, GetActiveAccount(accountManager))
        }
        // Each account gets a Retrofit set-up with a real authorization interceptor and
        // authenticator, so the header checked below comes from this app's own network stack.
        val retrofits = object : AccountAuthenticatedRetrofit.Factory {
            override fun build(account: Account) = AccountAuthenticatedRetrofit(
                account,
                object : AuthorizationInterceptor.Factory {
                    override fun create(account: Account) = AuthorizationInterceptor(account)
                },
                object : AccountAuthenticator.Factory {
                    override fun create(account: Account) = AccountAuthenticator(account)
                },
            )
        }
        update = ExtensionOfferUpdate(repo, retrofits)
    }

    @After
    fun tearDown() {
        // The server stops at once, and the property is cleared so the port does not carry over
        // into other tests.
        server.stop(0)
        System.clearProperty("mgw.base.url")
    }

    @Test
    fun fetchedOffersAreStoredPerAddressWithTheirUsage() = runBlocking {
        update(account)

        assertEquals("Bearer token-1", receivedAuthorization)
        val offer = repo.getExtensionOffer(account.asGALSATOAccount(), "addr-1").first()
        assertEquals("offer-1", offer?.id)
        assertEquals(100, offer?.products?.single()?.pricing?.getTotalMonthlyProposedRaw())
        val usage = repo.getUsageForm(account.asGALSATOAccount(), "addr-1").first()
        // Usage is derived from the connections: 1500 from the electricity `consumption_normal`,
        // and the 900 from the gas connection also sets `hasGas`; `has_single_rate_tariff` false
        // gives `isSingleTariff` false.
        assertEquals(1500, usage.deliveryNormal)
        assertEquals(900, usage.gasConsumption)
        assertTrue(usage.hasGas)
        assertEquals(false, usage.isSingleTariff)
    }

    @Test
    fun aFailedFetchKeepsTheOffersStoredBefore() = runBlocking {
        update(account)
        // The second update gets a 500, and the offer from the first update must still be stored
        // afterwards.
        status = 500
        update(account)

        assertTrue(repo.hasExtensionOffer(account.asGALSATOAccount()).first())
    }
}
