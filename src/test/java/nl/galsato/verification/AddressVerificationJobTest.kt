/*
 * Verifies a prospect's address with the letter's code against AppTestServer, which is started
 * once for the class. Each test signs the prospect in and opens SubActivity hosting
 * AddressVerificationFragment. The first test has the server issue a letter, refuses a short code
 * and a wrong one, and accepts the held code. It then reopens the screen to check the toolbar. The
 * second test rebuilds the fragment's view and checks that the address is filled in again.
 */
package nl.galsato.verification

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.appbar.MaterialToolbar
import nl.galsato.App
import nl.galsato.AppTestServer
import nl.galsato.R
import nl.galsato.login_presentation.prospect.verification.letter.request.RequestVerificationLetterViewModel
import nl.galsato.shared.UserType
import nl.galsato.shared.ui.SubActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A prospect confirms the address with the code from the verification letter. */
@RunWith(RobolectricTestRunner::class)
class AddressVerificationJobTest {

    @Test
    fun aWrongCodeIsRefusedAndTheLettersCodeVerifiesTheAddress() {
        val intent = signedInIntent()
        val screen = Robolectric.buildActivity(SubActivity::class.java, intent).setup().get()
        // The letter can only be requested once the fragment is attached, so the test waits for
        // the container to hold it.
        AppTestServer.idleUntil { screen.supportFragmentManager.findFragmentById(R.id.fragmentContainer) != null }
        // The letter for address A-2 is requested through the activity's ViewModelProvider instead
        // of through the UI. The server then holds its code, which the next line waits for.
        ViewModelProvider(screen)[RequestVerificationLetterViewModel::class.java].requestVerificationLetter("A-2")
        AppTestServer.idleUntil { letterCode() != null }

        val code = screen.findViewById<EditText>(R.id.code)
        val verify = screen.findViewById<View>(R.id.btnVerify)
        // Three characters pressed with the send action must not submit, and the verify button
        // stays visible.
        code.setText("ABC")
        code.onEditorAction(EditorInfo.IME_ACTION_SEND) // the keyboard's send key sends no short code
        assertEquals(View.VISIBLE, verify.visibility)

        // Six characters reach the server but are not the held code: the error toast shows and the
        // screen stays open.
        code.setText("ABCDEF")
        verify.performClick()
        AppTestServer.idleUntil { ShadowToast.shownToastCount() > 0 }
        assertEquals("Je hebt een onjuiste verificatiecode ingevoerd.", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)

        // The held code finishes the screen with RESULT_OK and the thanks toast.
        code.setText(letterCode())
        verify.performClick()
        AppTestServer.idleUntil { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("Bedankt voor het bevestigen van jouw account.", ShadowToast.getTextOfLatestToast())

        // opened again: the toolbar shows its title, and its back arrow closes the screen
        val again = Robolectric.buildActivity(SubActivity::class.java, intent).setup().get()
        AppTestServer.idleUntil { again.findViewById<View>(R.id.toolbar) != null }
        val toolbar = again.findViewById<MaterialToolbar>(R.id.toolbar)
        assertEquals("Adres bevestigen", toolbar.title)
        AppTestServer.tapBack(toolbar)
        assertTrue(again.isFinishing)
    }

    @Test
    fun theAddressShowsAgainWhenTheScreensViewIsMadeAgain() {
        val intent = signedInIntent()
        val screen = Robolectric.buildActivity(SubActivity::class.java, intent).setup().get()
        AppTestServer.idleUntil { screen.findViewById<TextView>(R.id.address)?.text?.isNotEmpty() == true }
        // the view is destroyed and made again, as when the screen comes back from the back stack
        val fragment = screen.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!
        // commitNow runs the detach at once, destroying the fragment's view while the fragment
        // itself is kept. The attach then builds a new view, which must get the address again from
        // state kept outside the view.
        screen.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        screen.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        AppTestServer.idleUntil { screen.findViewById<TextView>(R.id.address).text.isNotEmpty() }
    }

    /** The prospect signed in, and the intent that opens the verification screen. */
    private fun signedInIntent(): Intent {
        // Signing in is a side effect of each call, done before the intent is built.
        AppTestServer.signIn(AppTestServer.PROSPECT, AppTestServer.PROSPECT_PASSWORD, UserType.PROSPECT)
        val app = ApplicationProvider.getApplicationContext<App>()
        return SubActivity.getStartIntent(app, AddressVerificationFragment::class, theme = R.style.AppTheme_Solid_Light_Blue)
    }

    /** The code on the letter the server sent (it keeps it to itself, as the post would). */
    private fun letterCode(): String? {
        // Null until the server holds a letter, which is how the first test knows the request went
        // through. Only the first held letter's code is read.
        return AppTestServer.held("verification_letters").firstOrNull()?.get("code")?.asString
    }

    companion object {
        /**
         * The server is started once for all tests in the class and stopped after the last one.
         */
        @BeforeClass @JvmStatic fun startServer() { AppTestServer.start() }
        @AfterClass @JvmStatic fun stopServer() = AppTestServer.stop()
    }
}
