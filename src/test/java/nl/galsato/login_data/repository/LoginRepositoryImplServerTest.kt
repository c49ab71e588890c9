/*
 * Wires LoginRepositoryImpl with the app's own Retrofit providers against a StubServer loaded from
 * stubs/server/data.json, which is started before each test and stopped after it. The sign-in test
 * runs CheckClientCredentialsImpl on that repository. The tariffs test calls updateTariffs for a
 * prospect and then reads the server's stored metering points by reflection. Collaborators a test
 * must not reach are dynamic proxies made by unused, so any call into them fails and names the
 * method.
 */
package nl.galsato.login_data.repository

import com.google.gson.JsonObject
import java.lang.reflect.Proxy
import java.nio.file.Paths
import kotlinx.coroutines.runBlocking
import nl.galsato.AppTestServer
import nl.galsato.login_data.datasource.RemoteEnergySupplierListDataSource
import nl.galsato.login_data.di.LoginDataModuleProvides
import nl.galsato.login_domain.use_case.account.GetRecaptchaToken
import nl.galsato.login_domain.use_case.account.impl.CheckClientCredentialsImpl
import nl.galsato.login_domain.use_case.account.impl.DoCustomerLogin
import nl.galsato.login_domain.use_case.account.impl.GetCustomerDataImpl
import nl.galsato.login_domain.use_case.account.model.LoginResult
import nl.galsato.service.TestAndroidKeyStore
import nl.galsato.shared.UserType
import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.data.use_case.GetCurrentUser
import nl.galsato.shared.network.MGW
import nl.galsato.shared.network.Pro6PPAPI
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
import stubserver.StubServer

/** Sign-in through the login_data repository against the replacement server (stubs/server). */
@RunWith(RobolectricTestRunner::class)
class LoginRepositoryImplServerTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(0, Paths.get("stubs/server/data.json"))
        server.pointAppHere()
    }

    @After
    fun stopServer() {
        server.stop()
        // The three base-url properties are cleared once the server has stopped, so a later test
        // in the same JVM does not find them still set.
        listOf("mgw.base.url", "weldator.base.url", "digitalcx.base.url").forEach(System::clearProperty)
    }

    /** The sign-in use case as the app joins it, on the repository with the app's own Retrofit providers. */
    private fun checkCredentials(): CheckClientCredentialsImpl {
        val modules = LoginDataModuleProvides()
        // Three of the six constructor arguments are proxies that throw on any call, so a passing
        // test shows that sign-in reaches only the first three.
        val repository = LoginRepositoryImpl(
            modules.provideRegistration(),
            modules.provideAuthentication(),
            MGW.getRetrofit(false).create(Pro6PPAPI::class.java),
            unused(AccountDatabase.Factory::class.java),
            unused(RemoteEnergySupplierListDataSource::class.java),
            unused(GetCurrentUser::class.java),
        )
        val recaptcha = object : GetRecaptchaToken {
            override suspend fun invoke(): String = "test-token"
        }
        // Each recaptcha token gets its own DoCustomerLogin on the same repository.
        val login = object : DoCustomerLogin.Factory {
            override fun create(recaptchaToken: String) = DoCustomerLogin(repository, recaptchaToken)
        }
        return CheckClientCredentialsImpl(recaptcha, GetCustomerDataImpl(repository), login)
    }

    @Test
    fun signInSucceedsWithAHeldAccountAndFailsWithAWrongPassword() = runBlocking {
        val signedIn = checkCredentials()("jdevries", "Zonnepaneel42")
        assertTrue(signedIn.toString(), signedIn is LoginResult.CredentialsCorrect)
        assertEquals("K1000001", (signedIn as LoginResult.CredentialsCorrect).userWithAddresses.customerId)

        // Only the password's last digit differs, and the result must be exactly WrongPassword.
        assertEquals(LoginResult.WrongPassword, checkCredentials()("jdevries", "Zonnepaneel43"))
    }

    @Test
    fun tariffsWithoutAReturnTariffKeepTheAddressOnDeliveryOnly() {
        TestAndroidKeyStore.install()
        AppTestServer.signIn(AppTestServer.PROSPECT, AppTestServer.PROSPECT_PASSWORD, UserType.PROSPECT)
        val app = RuntimeEnvironment.getApplication()
        val databases = object : AccountDatabase.Factory {
            override fun create(account: GALSATOAccount) = AccountDatabase(app, UpdateInsightItems(), account)
        }
        val modules = LoginDataModuleProvides()
        val repository = LoginRepositoryImpl(
            modules.provideRegistration(),
            modules.provideAuthentication(),
            MGW.getRetrofit(false).create(Pro6PPAPI::class.java),
            databases,
            unused(RemoteEnergySupplierListDataSource::class.java),
            unused(GetCurrentUser::class.java),
        )
        // Stays null until the worker thread stores the outcome, which is the condition the wait
        // below polls.
        var saved: Result<Unit>? = null
        // updateTariffs runs under runBlocking on its own thread, so the test thread stays free to
        // run idleUntil while the call is in flight.
        Thread { saved = runBlocking { repository.updateTariffs("double", 1.2f, 0.3f, 0.28f, null, null, 1200, 1500, 1000, null, null) } }.start()
        AppTestServer.idleUntil { saved != null }

        assertTrue(saved.toString(), saved!!.isSuccess)
        // The server's store is private, so the field is opened by reflection and its all method
        // is called with the metering_points collection.
        val store = StubServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(server)
        @Suppress("UNCHECKED_CAST")
        val points = store.javaClass.getDeclaredMethod("all", String::class.java).apply { isAccessible = true }
            .invoke(store, "metering_points") as List<JsonObject>
        // single fails on zero or several points for address A-2; the one point found must carry
        // the direction LVR.
        assertEquals("LVR", points.single { it["address_id"].asString == "A-2" }["energy_flow_direction"].asString)
    }

    /**
     * java.lang.reflect.Proxy also routes toString, equals and hashCode to the handler, so even
     * those calls throw, with the method name in the message.
     */
    private fun <T> unused(type: Class<T>): T = type.cast(
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> error("not used by sign-in: ${method.name}") }
    )
}
