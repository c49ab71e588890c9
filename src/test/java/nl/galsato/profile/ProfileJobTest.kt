/*
 * Runs two flows against the server that SignedInCustomer starts for the class. The first test
 * waits for the profile screen to show the signed-in customer's data, then follows the phone edit
 * icon to EditPhoneNrsFragment in a second SubActivity built from the recorded intent. It saves a
 * new mobile number and checks both the success toast and the server's user record. The second
 * test empties the local user table first and opens the phone editor directly. That save must fail
 * with an error toast, leave the field enabled and keep the screen open.
 */
package nl.galsato.profile

import android.widget.EditText
import android.widget.TextView
import nl.galsato.R
import nl.galsato.profile.phonenrs.EditPhoneNrsFragment
import nl.galsato.service.SignedInCustomer
import nl.galsato.service.SignedInCustomer.await
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.ui.MaterialTextView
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
import org.robolectric.shadows.ShadowToast

/** The profile screen (Manage tab, "Mijn gegevens") and editing the phone numbers, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = SignedInCustomer.startServer()
        @AfterClass @JvmStatic fun stop() = SignedInCustomer.stopServer()
    }

    @Test
    fun `the profile shows the customer's data, and new phone numbers are saved on the server`() {
        SignedInCustomer.signIn()
        val app = RuntimeEnvironment.getApplication()
        val profile = Robolectric.buildActivity(SubActivity::class.java, UserProfileFragment.getStartIntent(app)).setup().get()
        // a field is a shared.ui.MaterialTextView: its hint, then its text
        fun field(id: Int) = (profile.findViewById<MaterialTextView>(id)?.getChildAt(1) as? TextView)?.text?.toString()
        // Data arrives asynchronously; once the customer number shows, the other fields are read
        // without waiting.
        await { field(R.id.customer_nr)?.takeIf { it.isNotEmpty() } }
        assertEquals("K1000001", field(R.id.customer_nr))
        assertEquals("jan.devries@example.nl", field(R.id.email))
        assertEquals("0612345678", field(R.id.phone_2))
        assertEquals("NL91ABNA0417164300", field(R.id.bank_account))
        // The address is awaited on its own before the check, and its text is passed as the
        // message so a failure shows what was displayed.
        assertTrue(field(R.id.address), await { field(R.id.address)?.takeIf { it.isNotEmpty() } }.contains("Dorpsstraat"))

        // the phone's edit icon opens the editor
        profile.findViewById<android.view.View>(R.id.img_edit_phone_2).performClick()
        // Robolectric only records the started activity, so the editor is built by hand from that
        // intent.
        val editIntent = shadowOf(profile).nextStartedActivity
        val editor = Robolectric.buildActivity(SubActivity::class.java, editIntent).setup().get()
        await { editor.supportFragmentManager.fragments.filterIsInstance<EditPhoneNrsFragment>().firstOrNull() }
        // Waits until the stored mobile number is shown before replacing it with the new one.
        await { editor.findViewById<EditText>(R.id.mobile)?.text?.toString()?.takeIf { it.isNotEmpty() } }
        editor.findViewById<EditText>(R.id.mobile).setText("0687654321")
        val save = editor.findViewById<android.view.View>(R.id.btn)
        await { save.isEnabled.takeIf { it } }
        save.performClick()

        await { editor.isFinishing.takeIf { it } }
        // The toast is read only after the editor finishes, so it is the message from this save.
        assertEquals("Telefoonnummer(s) succesvol opgeslagen", ShadowToast.getTextOfLatestToast())
        assertTrue(SignedInCustomer.serverGet("api/v1/user").contains("0687654321"))
    }

    @Test
    fun `saving phone numbers while no postal address is stored reports the failure and unlocks the fields`() {
        SignedInCustomer.signIn()
        val app = RuntimeEnvironment.getApplication()
        // Deletes every row of the user table in the active account's database, so no postal
        // address is stored when the editor saves.
        AbstractAccountDatabase.getInstance(app, AccountModule.requireActiveAccount()).openHelper.writableDatabase.execSQL("DELETE FROM user")
        val editor = Robolectric.buildActivity(SubActivity::class.java, SubActivity.getStartIntent(app, EditPhoneNrsFragment::class)).setup().get()
        await { editor.supportFragmentManager.fragments.filterIsInstance<EditPhoneNrsFragment>().firstOrNull() }
        editor.findViewById<EditText>(R.id.mobile).setText("0687654321")
        val save = editor.findViewById<android.view.View>(R.id.btn)
        await { save.isEnabled.takeIf { it } }
        save.performClick()

        // Waits for the error toast, because the failure is reported asynchronously.
        await { ShadowToast.getTextOfLatestToast()?.takeIf { it.startsWith("Er ging iets fout") } }
        // After the failure the field must be usable again, and the screen must not close.
        assertTrue(editor.findViewById<EditText>(R.id.mobile).isEnabled)
        assertFalse(editor.isFinishing)
    }
}
