/*
 * Signs in, opens the profile screen, taps the address edit icon, and then builds the editor from
 * the intent the profile recorded, because Robolectric only records started activities. The
 * editor's toolbar title, section title and hidden busy spinner are checked before any input. The
 * test then fills in postcode and house number, waits for Save to become enabled, and waits for
 * the editor to finish. Finally it reads the server's user record and expects "Kerklaan" in it.
 */
package nl.galsato.profile

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.appbar.MaterialToolbar
import nl.galsato.R
import nl.galsato.service.SignedInCustomer
import nl.galsato.service.SignedInCustomer.await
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Changing the postal address from the profile ("Adres wijzigen"), against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class EditAddressJobTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = SignedInCustomer.startServer()
        @AfterClass @JvmStatic fun stop() = SignedInCustomer.stopServer()
    }

    @Test
    fun `the titled address editor shows no spinner until saving and saves a new postal address on the server`() {
        SignedInCustomer.signIn()
        val app = RuntimeEnvironment.getApplication()
        // the host has no browser with custom tabs (Robolectric would connect their service with a null name)
        shadowOf(app).declareActionUnbindable("android.support.customtabs.action.CustomTabsService")
        val profile = Robolectric.buildActivity(SubActivity::class.java, UserProfileFragment.getStartIntent(app)).setup().get()
        profile.findViewById<View>(R.id.img_edit_address).performClick()
        // nextStartedActivity returns the intent the edit icon started, and the editor is built
        // from that intent.
        val editor = Robolectric.buildActivity(SubActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        // Waits until the stored postcode is shown and keeps that field to overwrite below.
        val zipcode = await { editor.findViewById<EditText>(R.id.zipcode)?.takeIf { it.text.isNotEmpty() } }
        assertEquals("Adres wijzigen", editor.findViewById<MaterialToolbar>(R.id.toolbar).title)
        assertEquals("Postadres", editor.findViewById<TextView>(R.id.title).text.toString())
        // Checked before saving; the spinner should show only once a save is under way.
        assertFalse(editor.findViewById<View>(R.id.busy).isShown)

        zipcode.setText("1011AA")
        editor.findViewById<EditText>(R.id.houseNr).setText("5")
        val save = editor.findViewById<View>(R.id.btn_save)
        // Save stays disabled until the new input is accepted, so the click waits for it to be
        // enabled.
        await { save.isEnabled.takeIf { it } }
        save.performClick()

        // The editor closing marks that the save finished before the server record is read.
        await { editor.isFinishing.takeIf { it } }
        assertTrue(SignedInCustomer.serverGet("api/v1/user").contains("Kerklaan"))
    }
}
