/*
 * Drives the Compose registration flow in ClientRegistrationComposeActivity through an empty
 * compose rule, because Robolectric builds the activity and the rule launches none. Fields are
 * found by their label text and buttons are pressed through their semantics click action. Each
 * server round trip is awaited through a node appearing or through the activity finishing. The end
 * state is read from AccountManager: one account of the app's type, named as typed and stored as a
 * client.
 */
package nl.galsato.login_presentation.client.registration

import android.accounts.AccountManager
import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import nl.galsato.App
import nl.galsato.AppTestServer
import nl.galsato.shared.UserType
import nl.galsato.shared.account.AccountModule
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An existing client without an online account creates one ("Ja, ik heb een energiecontract") and is signed in. */
@RunWith(RobolectricTestRunner::class)
class ClientRegistrationJobTest {

    private val compose = createEmptyComposeRule()

    @get:Rule val rules: RuleChain = AppTestServer.before(compose) { AppTestServer.createProviders() }

    private fun type(label: String, value: String) =
        compose.onNode(hasSetTextAction() and hasText(label)).performTextInput(value)

    @Test
    fun theClientNumberAndAddressOpenTheAccountFormAndTheNewAccountIsSignedIn() {
        val activity = Robolectric.buildActivity(ClientRegistrationComposeActivity::class.java).setup().get()
        // the form builds the number as "K0" + the seven typed digits
        type("Klantnummer", "1000002")
        type("Postcode", "2511CV")
        type("Huisnummer (zonder toevoeging)", "20")
        compose.onNode(hasText("Volgende") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        // Allows up to 15 seconds for the account form, recognised by the client's email address
        // appearing on screen.
        compose.waitUntil(15_000) { compose.onAllNodes(hasText("eva.jansen@example.nl")).fetchSemanticsNodes().isNotEmpty() }

        type("Gebruikersnaam", "ejansen")
        type("Wachtwoord", "Duinpan2025!")
        compose.waitUntil(15_000) { compose.onAllNodes(hasContentDescription("Gebruikersnaam beschikbaar")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Account aanmaken") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        AppTestServer.idleUntil(20_000) { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val app = ApplicationProvider.getApplicationContext<App>()
        // single fails unless exactly one account of this type exists.
        val account = AccountManager.get(app).getAccountsByType(AppTestServer.ACCOUNT_TYPE).single()
        assertEquals("ejansen", account.name)
        assertEquals(UserType.CLIENT, AccountModule.requireUserType(account))
    }

    companion object {
        @BeforeClass @JvmStatic fun startServer() = AppTestServer.start().let { }
        @AfterClass @JvmStatic fun stopServer() = AppTestServer.stop()
    }
}
