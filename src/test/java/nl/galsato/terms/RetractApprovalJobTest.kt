package nl.galsato.terms

import nl.galsato.AppTestServer.runWorker
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import com.google.gson.JsonObject
import nl.galsato.App
import nl.galsato.AppTestServer
import nl.galsato.R
import nl.galsato.shared.ui.SubActivity
import nl.galsato.shared.work.UpdateApprovalsWorker
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Terms and privacy: withdrawing the smart-meter mandate on the server; with the server out of reach, the screen says it failed. */
@RunWith(RobolectricTestRunner::class)
class RetractApprovalJobTest {

    @Test
    fun retractingWithdrawsTheMandateAndAnUnreachableServerIsReported() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val account = AppTestServer.signIn()
        // the approvals as the app fetches them (the server holds one for the smart meter)
        val fetched = runWorker<UpdateApprovalsWorker>()
        assertEquals(ListenableWorker.Result.success(), fetched)

        val screen = Robolectric.buildActivity(SubActivity::class.java, SubActivity.getStartIntent(app, TermsAndPrivacyFragment::class))
            .setup().get()
        AppTestServer.idleUntil { screen.supportFragmentManager.findFragmentById(R.id.fragmentContainer) != null }
        val retract = screen.findViewById<View>(R.id.btnRetract)
        AppTestServer.idleUntil { retract.hasOnClickListeners() && screen.findViewById<View>(R.id.header).visibility == View.VISIBLE }

        fun retract() {
            retract.performClick()
            ShadowLooper.idleMainLooper()
            val fragment = screen.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!
            val dialog = (fragment.childFragmentManager.findFragmentByTag("dialogRetract") as DialogFragment).dialog as AlertDialog
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        retract()
        AppTestServer.idleUntil { ShadowToast.getTextOfLatestToast() == "Je toestemming is ingetrokken." }
        assertEquals(0, heldMandates().size)

        // the server out of reach: the screen says so, and the button is back
        AppTestServer.server!!.stop()
        retract()
        AppTestServer.idleUntil { ShadowToast.getTextOfLatestToast() == "Het is niet gelukt om je toestemming in te trekken. Probeer het later nog eens." }
        assertEquals(View.VISIBLE, retract.visibility)
    }

    /** The signed-in customer's mandates the server holds (it shows withdrawn ones to no endpoint). */
    private fun heldMandates(): List<JsonObject> = AppTestServer.held("mandates").filter { it.get("_owner").asString == "K1000001" }

    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppTestServer.start() }
        @AfterClass @JvmStatic fun stopServer() = AppTestServer.stop()
    }
}
