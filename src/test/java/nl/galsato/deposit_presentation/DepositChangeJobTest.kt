/*
 * Opens DepositFragment in a SubActivity against AppTestServer and drives its DepositViewModel
 * directly. It waits until the current address has loaded, checks the toolbar title and back
 * arrow, and then posts one accepted and one refused amount. Each time it waits on postCall's
 * status, which comes back as SUCCESS or ERROR. The accepted reply lists each meter's new amount
 * by EAN.
 */
package nl.galsato.deposit_presentation

import android.os.Looper
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.appbar.MaterialToolbar
import nl.galsato.App
import nl.galsato.AppTestServer
import nl.galsato.deposit_presentation.change.DepositFragment
import nl.galsato.deposit_presentation.change.DepositViewModel
import nl.galsato.shared.network.models.ResourceStatus
import nl.galsato.shared.ui.SubActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Changing the monthly deposit: the server splits the new amount over the address's meters, and a refused amount shows as an error. */
@RunWith(RobolectricTestRunner::class)
class DepositChangeJobTest {

    @Test
    fun aNewAmountIsSplitOverTheMetersAndAnAmountOutOfRangeFails() {
        AppTestServer.signIn()
        val app = ApplicationProvider.getApplicationContext<App>()
        val activity = Robolectric.buildActivity(SubActivity::class.java,
            SubActivity.getStartIntent(app, DepositFragment::class)).setup().get()
        // The view model is taken with the activity's first fragment as its owner, so
        // DepositFragment must be that fragment.
        val viewModel = ViewModelProvider(activity.supportFragmentManager.fragments.first())[DepositViewModel::class.java]
        // postPrepayment needs the address, so this waits up to 15 seconds for it to load.
        AppTestServer.idleUntil(15_000) { viewModel.currentAddress.value != null }
        val address = viewModel.currentAddress.value!!

        // the toolbar names the screen, and its back arrow closes it
        val toolbar = activity.findViewById<MaterialToolbar>(R.id.toolbar)
        assertEquals("Termijnbedrag", toolbar.title)
        AppTestServer.tapBack(toolbar)
        // The activity is finishing, but the view model is still used below.
        assertTrue(activity.isFinishing)

        // 95 + 80 now; the server takes 90%..150% of that
        viewModel.postPrepayment(200, address)
        AppTestServer.idleUntil(15_000) { viewModel.postCall.value?.status == ResourceStatus.SUCCESS }
        // 90% to 150% of 175 is 157.5 to 262.5, so 200 is accepted. The two meters' new amounts
        // add up to 200.
        assertEquals(mapOf("871687120000000011" to 109, "871687140000000012" to 91),
            viewModel.postCall.value!!.data!!.associate { it.ean to it.data.to.toInt() })

        // 1000 is above 262.5, so the server refuses it.
        viewModel.postPrepayment(1000, address)
        AppTestServer.idleUntil(15_000) { viewModel.postCall.value?.status == ResourceStatus.ERROR }
        // the button that the request blanked gets its label back
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.deposit_change), activity.findViewById<Button>(R.id.button).text.toString())
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() { AppTestServer.start() }

        @AfterClass @JvmStatic
        fun stopServer() = AppTestServer.stop()
    }
}
