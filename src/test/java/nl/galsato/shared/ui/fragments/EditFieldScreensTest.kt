/*
 * Opens each one-field editor in a SubActivity with a fixed theme while signed in against the app
 * test server, which starts and stops once per class. The first test builds a new activity for
 * each editor, waits for its toolbar, checks the title, taps back and expects the activity to
 * finish. The second test types an address with a space into the e-mail field and reads the error
 * shown on its layout.
 */
package nl.galsato.shared.ui.fragments

import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputLayout
import nl.galsato.App
import nl.galsato.AppTestServer
import nl.galsato.R
import nl.galsato.shared.ui.SubActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The one-field editors (the solar quote form's phone field, the e-mail form): a titled toolbar whose back arrow closes the screen. */
@RunWith(RobolectricTestRunner::class)
class EditFieldScreensTest {

    @Test
    fun theEditorsShowTheirTitleAndTheirBackArrowClosesThem() {
        AppTestServer.signIn()
        val app = ApplicationProvider.getApplicationContext<App>()
        // Each editor instance is paired with the title its toolbar must show, and the loop builds
        // a separate activity for each pair.
        for ((editor, title) in listOf(
            EditPhoneFragment.getInstance("0301234567") to "Telefoonnummer wijzigen",
            EditEmailFragment.getInstance("jan.devries@example.nl") to "E-mailadres wijzigen",
        )) {
            val screen = Robolectric.buildActivity(SubActivity::class.java,
                SubActivity.getStartIntent(app, editor, R.style.AppTheme_Solid_Light_Blue)).setup().get()
            // The toolbar is read only after idleUntil finds it in the activity's views.
            AppTestServer.idleUntil { screen.findViewById<View>(R.id.toolbar) != null }
            val toolbar = screen.findViewById<MaterialToolbar>(R.id.toolbar)
            assertEquals(title, toolbar.title)
            AppTestServer.tapBack(toolbar)
            // Tapping the toolbar's back arrow finishes the hosting activity, not just the
            // fragment.
            assertTrue(screen.isFinishing)
        }
    }

    @Test
    fun anEmailWithASpaceShowsTheSpacesError() {
        AppTestServer.signIn()
        val screen = Robolectric.buildActivity(SubActivity::class.java, SubActivity.getStartIntent(
            ApplicationProvider.getApplicationContext<App>(), EditEmailFragment.getInstance("jan.devries@example.nl"),
            R.style.AppTheme_Solid_Light_Blue)).setup().get()
        AppTestServer.idleUntil { screen.findViewById<View>(R.id.email) != null }
        // The error is read right after setText, with no submit, so the check runs while the user
        // is typing.
        screen.findViewById<EditText>(R.id.email).setText("jan devries@example.nl")
        assertEquals("Spaties zijn niet toegestaan.", screen.findViewById<TextInputLayout>(R.id.emailLayout).error)
    }

    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppTestServer.start() }
        @AfterClass @JvmStatic fun stopServer() = AppTestServer.stop()
    }
}
