/*
 * Follows a customer from sign-in to the main tabs on Robolectric, passing each activity's intent
 * or result to the next by hand through the shadows. The main activity's request for
 * LoadingActivity is caught and used to build that activity, and its result is fed back. Each wait
 * is a condition given to AppTestServer.idleUntil. The checks run in that order: the loading
 * result and stored approval, then the mandate screen and scheduled load, then the tabs without
 * the what's-new screen.
 */
package nl.galsato.loading

import android.app.Activity
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.brimelin.whatsnew.ui.WhatsNewComposeActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import nl.galsato.App
import nl.galsato.AppTestServer
import nl.galsato.BottomNavActivity
import nl.galsato.R
import nl.galsato.mandates.MandateActivity
import nl.galsato.shared.C
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.work.InitialLoadWork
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
import org.robolectric.shadows.ShadowChoreographer

/** After sign-in the main screen has the loading screen fetch the customer's data, then goes on. */
@RunWith(RobolectricTestRunner::class)
class LoadingJobTest {

    @Test
    fun loadingFetchesTheCustomersDataAndTheMainScreenGoesOn() {
        val account = AppTestServer.signIn()
        // the loading screen's animation runs only as the clock moves
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val main = Robolectric.buildActivity(BottomNavActivity::class.java).setup().get()
        // Peeks without removing the intent, so the wait can test it again and again;
        // nextStartedActivityForResult takes it off the queue later.
        val started = { shadowOf(main).peekNextStartedActivityForResult()?.intent }
        AppTestServer.idleUntil { started()?.component?.className == LoadingActivity::class.java.name }
        val request = shadowOf(main).nextStartedActivityForResult.intent

        val loading = Robolectric.buildActivity(LoadingActivity::class.java, request).setup().get()
        AppTestServer.idleUntil { loading.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(loading).resultCode)
        // the smart meter's approval the server holds is now in the app
        val app = ApplicationProvider.getApplicationContext<App>()
        val approvals = runBlocking { AccountDatabase.getInstance(app, account).approvals().getApprovals("871687120000000011") }
        // Exactly one approval, with version "2", must be stored; a missing or duplicate row fails
        // the list comparison.
        assertEquals(listOf("2"), approvals.map { it.version })

        // Hands the loading activity's result code and intent back to the main activity for the
        // same request.
        shadowOf(main).receiveResult(request, shadowOf(loading).resultCode, shadowOf(loading).resultIntent)
        AppTestServer.idleUntil { started()?.component?.className == MandateActivity::class.java.name }
        assertTrue(InitialLoadWork.hasBeenScheduled(account))

        // after an update, the accepted terms open the tabs; a customer without GALSATO+ is shown no "what's new"
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).lastUpdateTime += 1
        val terms = shadowOf(main).nextStartedActivityForResult.intent
        // commit writes synchronously, so the accepted terms are stored before the result reaches
        // the main activity.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(C.prefTermsAccepted, true).commit()
        shadowOf(main).receiveResult(terms, Activity.RESULT_OK, null)
        AppTestServer.idleUntil { main.supportFragmentManager.findFragmentById(R.id.navHostFragment) != null }
        // Drains every activity started on the application: generateSequence ends at the first
        // null, so the list holds all queued starts in order.
        val shown = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertFalse(WhatsNewComposeActivity::class.java.name in shown)
    }

    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppTestServer.start() }
        @AfterClass @JvmStatic fun stopServer() = AppTestServer.stop()
    }
}
