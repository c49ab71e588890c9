/*
 * Walks the fine-reimbursement flow in FineReduxActivity against SignedInCustomer's server. A form
 * stored beforehand with one photo uri makes the activity open on the prepared-claim screen.
 * Continuing restores the form into the activity's DetailsViewModel, a camera result adds a second
 * attachment, continuing again still gives two, and starting over removes the stored form, deletes
 * the photo and resets the form. The toolbar's back then finishes the activity. Navigation steps
 * are awaited by waiting, through takeIf, for the destination id to differ from the screen just
 * left.
 */
package nl.galsato.boetevergoeding.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.google.android.material.appbar.MaterialToolbar
import java.io.File
import nl.galsato.AppTestServer
import nl.galsato.R
import nl.galsato.boetevergoeding.FineReduxModule
import nl.galsato.boetevergoeding.model.FineReduxForm
import nl.galsato.boetevergoeding.ui.viewmodels.DetailsViewModel
import nl.galsato.service.SignedInCustomer
import nl.galsato.service.SignedInCustomer.await
import nl.galsato.shared.account.AccountModule
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The fine-reimbursement screens (Manage tab, "Boetevergoeding"): a claim kept for later is taken up again or dropped. */
@RunWith(RobolectricTestRunner::class)
class FineReduxJobTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = SignedInCustomer.startServer()
        @AfterClass @JvmStatic fun stop() = SignedInCustomer.stopServer()
    }

    @Test
    fun `a kept claim opens on its own screen, continuing restores its details once, a camera photo is added, starting over empties the form and deletes its photo, and the back arrow closes the claim`() {
        SignedInCustomer.signIn()
        val app = RuntimeEnvironment.getApplication()
        // The file sits in the app's external pictures directory and is shared through
        // FineReduxModule's FileProvider authority, which gives the content uri the form holds.
        val photo = File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "boete.jpg").apply { writeBytes(ByteArray(16)) }
        val uri = FileProvider.getUriForFile(app, FineReduxModule.fileAuthority, photo)
        // Stored before the activity is built, so the activity finds a prepared form when it
        // starts.
        FineReduxModule.storeForm(AccountModule.requireActiveAccount(), FineReduxForm("K1000001", "Jan de Vries", listOf(uri.toString()), "jan@werk.nl", null, "0612345678"))

        val activity = Robolectric.buildActivity(FineReduxActivity::class.java, Intent(app, FineReduxActivity::class.java)).setup().get()
        val nav = activity.findNavController(R.id.navHostFragment)
        // With the activity as owner this is the activity-scoped instance whose form values the
        // test checks.
        val form = ViewModelProvider(activity)[DetailsViewModel::class.java]
        assertEquals(R.id.preparedReduxFragment, nav.currentDestination?.id)

        // single() fails unless exactly one view on screen has the text "Verder met je aanvraag".
        ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, "Verder met je aanvraag", View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
        // Waits for the destination to leave the prepared screen, then checks which screen it
        // reached.
        assertEquals(R.id.checkDetailsFragment, await { nav.currentDestination?.id?.takeIf { it != R.id.preparedReduxFragment } })
        assertEquals("jan@werk.nl", form.email.value)
        assertEquals(listOf(uri), form.attachments.value)

        // the camera writes the photo to the given uri and answers without an intent: the photo is added and shown for a check
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.primaryNavigationFragment as CheckDetailsFragment).addAttachment()
        // Answers the activity-for-result start that the fragment made, with RESULT_OK and a null
        // data intent.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        assertEquals(R.id.photoCheckFragment, await { nav.currentDestination?.id?.takeIf { it != R.id.checkDetailsFragment } })
        assertEquals(2, form.attachments.value?.size)

        // continuing once more adds the kept photo no second time
        nav.popBackStack(R.id.preparedReduxFragment, false)
        // The lookup sits in await because the button is only there once the pop has settled;
        // singleOrNull gives null until then.
        await { ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, "Verder met je aanvraag", View.FIND_VIEWS_WITH_TEXT) }.singleOrNull() }.performClick()
        assertEquals(R.id.checkDetailsFragment, await { nav.currentDestination?.id?.takeIf { it != R.id.preparedReduxFragment } })
        assertEquals(2, form.attachments.value?.size)

        nav.popBackStack()
        // The secondary button on the prepared screen starts over.
        await { activity.findViewById<android.view.View>(R.id.btnSecondary) }.performClick()
        assertEquals(R.id.fineAmountFragment, await { nav.currentDestination?.id?.takeIf { it != R.id.preparedReduxFragment } })
        assertFalse(FineReduxModule.hasPreparedForm(AccountModule.requireActiveAccount()))
        // The photo is not gone at once, so the test waits until the file no longer exists.
        await { (!photo.exists()).takeIf { it } }
        // starting over leaves nothing of the kept claim in the form
        assertEquals(emptyList<Any>(), form.attachments.value)
        // The email falls back to the signed-in customer's address instead of the one in the
        // stored form.
        assertEquals("jan.devries@example.nl", form.email.value)

        val amountScreen = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.primaryNavigationFragment!!
        val toolbar = amountScreen.requireView().findViewById<MaterialToolbar>(R.id.toolbar)
        assertEquals("Boete vergoeding", toolbar.title)
        // Taps the toolbar's navigation, which should close the claim and finish the activity.
        AppTestServer.tapBack(toolbar)
        assertTrue(activity.isFinishing)
    }
}
