/*
 * Opens the prospect tariffs fragment in edit mode inside SubActivity and fills every field except
 * the gas usage with acceptable values. It then changes only the gas usage and checks the save
 * button after each value.
 */
package nl.galsato.login.prospect.registration

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import nl.galsato.App
import nl.galsato.AppTestServer
import nl.galsato.R
import nl.galsato.shared.UserType
import nl.galsato.shared.ui.SubActivity
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A prospect fills in tariffs and yearly usage on the tariffs screen the overview opens ("Profiel aanvullen"). */
@RunWith(RobolectricTestRunner::class)
class ProspectTariffsJobTest {

    @Test
    fun aUsageThatIsNoWholeNumberKeepsSaveOffAndAWholeOneTurnsItOn() {
        AppTestServer.signIn(AppTestServer.PROSPECT, AppTestServer.PROSPECT_PASSWORD, UserType.PROSPECT)
        val app = ApplicationProvider.getApplicationContext<App>()
        val intent = SubActivity.getStartIntent(app, ProspectTariffsFragment::class, ProspectTariffsFragmentArgs(editMode = true).toBundle(), R.style.AppTheme_Wizard)
        val screen = Robolectric.buildActivity(SubActivity::class.java, intent).setup().get()
        // The fragment's views exist only once it is attached to SubActivity, so the save button's
        // presence is the condition to wait for.
        AppTestServer.idleUntil { screen.findViewById<View>(R.id.btnSave) != null }
        // Idling the main looper runs whatever setting the text queued there, so each field's
        // effect lands before the next field is typed.
        fun type(id: Int, text: String) { screen.findViewById<EditText>(id).setText(text); shadowOf(Looper.getMainLooper()).idle() }
        // Amounts use a decimal comma; with these five fields filled, only the gas usage is left
        // empty.
        listOf(R.id.costPower to "0,31", R.id.costPowerLow to "0,29", R.id.usagePower to "1500", R.id.usageLowPower to "1000", R.id.costGas to "1,2")
            .forEach { (id, text) -> type(id, text) }
        val save = screen.findViewById<View>(R.id.btnSave)

        type(R.id.usageGas, "1,5")
        assertFalse(save.isEnabled)
        type(R.id.usageGas, "1200")
        AppTestServer.idleUntil { save.isEnabled }
    }

    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppTestServer.start() }
        @AfterClass @JvmStatic fun stopServer() = AppTestServer.stop()
    }
}
