package nl.galsato

import nl.galsato.login_presentation.landing.LoginComposeActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The launcher activity as Android starts it, with the real component and no account yet. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HostAccountManager::class])
class LauncherTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppTestServer.start() }
        @AfterClass @JvmStatic fun stopServer() = AppTestServer.stop()
    }

    @Test
    fun aUserWithNoAccountIsShownSignIn() {
        val shown = AppTestServer.launch()
        assertEquals(LoginComposeActivity::class.java, shown.javaClass)
        // the sign-in came from the injected launcher: its add-account request went through the authenticator
        assertTrue(shown.intent.hasExtra("accountAuthenticatorResponse"))
    }
}
