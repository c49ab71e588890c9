/*
 * Sends one fine-reimbursement claim twice through the upload worker against a test server shared
 * by the class, with a signed-in customer. The first run should succeed, turn the server's
 * eligibility from true to false, store one case and leave no prepared form. The second run is
 * refused by the server, and the form is expected to be stored again as a prepared form. Each run
 * goes straight through runWorker with the request's input data.
 */
package nl.galsato.boetevergoeding.work

import nl.galsato.AppTestServer
import nl.galsato.AppTestServer.runWorker
import android.os.Environment
import androidx.core.content.FileProvider
import androidx.work.ListenableWorker
import java.io.File
import nl.galsato.App
import nl.galsato.boetevergoeding.FineReduxModule
import nl.galsato.boetevergoeding.model.FineReduxForm
import nl.galsato.service.SignedInCustomer
import nl.galsato.shared.account.AccountModule
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Sending a fine-reimbursement claim (FineReduxActivity's last step) through the upload worker. */
@RunWith(RobolectricTestRunner::class)
class UploadWorkerJobTest {

    /**
     * JUnit needs class-level hooks to be static, so the server starts once before and stops once
     * after all tests of the class.
     */
    companion object {
        @BeforeClass @JvmStatic fun start() = SignedInCustomer.startServer()
        @AfterClass @JvmStatic fun stop() = SignedInCustomer.stopServer()
    }

    @Test
    fun `the claim with its photo reaches the server once, and a refused claim is kept for later`() {
        SignedInCustomer.signIn()
        val app = RuntimeEnvironment.getApplication() as App
        val account = AccountModule.requireActiveAccount()
        assertTrue(SignedInCustomer.serverGet("api/v1/redux").contains("\"eligable\":true"))

        // Writes a 64-byte file holding the bytes 0 to 63 into the app's external pictures
        // directory, so FileProvider can give it a content URI under the same authority the claim
        // uses.
        val photo = File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "boete.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val uri = FileProvider.getUriForFile(app, "nl.galsato.engieapp.redux.files", photo)
        // a second photo was removed from the device after the claim was made: it is left out, the claim still goes
        val gone = FileProvider.getUriForFile(app, "nl.galsato.engieapp.redux.files", File(photo.parentFile, "weg.jpg"))
        // The form carries two URIs, but only the first file exists, so the held case is expected
        // to show one attachment.
        val form = FineReduxForm("K1000001", "Jan de Vries", listOf(uri.toString(), gone.toString()), "jan.devries@example.nl", "0301234567", "0612345678")
        // Each call builds a new one-time request from the same account and form and runs the
        // worker on that request's input data, without scheduling it.
        fun upload(): ListenableWorker.Result = runWorker<UploadWorker>(UploadWorker.getOneTimeRequest(account, form).workSpec.input)

        assertEquals(ListenableWorker.Result.success(), upload())
        assertTrue(SignedInCustomer.serverGet("api/v1/redux").contains("\"eligable\":false"))
        // single() also requires that exactly one case reached the server.
        assertEquals(1, AppTestServer.held("fine_cases").single()["attachments"].asInt)
        assertFalse(FineReduxModule.hasPreparedForm(account))

        // the case is closed now: the server refuses a second claim, and the form is stored again
        assertEquals(ListenableWorker.Result.failure(), upload())
        assertTrue(FineReduxModule.hasPreparedForm(account))
    }
}
