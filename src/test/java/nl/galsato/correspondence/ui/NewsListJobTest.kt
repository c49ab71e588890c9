/*
 * Checks the inbox and the e-mail viewer. The first test fills the document store the way the sync
 * would, waits until the list shows three PDF documents, selects the first one and expects a PDF
 * viewer intent for it, and then closes the screen with the toolbar's back arrow. The other two
 * tests drive `EmlDetailViewModel` directly: one with a MIME file written to the cache directory,
 * one with a file that was never created.
 */
package nl.galsato.correspondence.ui

import android.content.Intent
import android.net.Uri
import android.util.Base64
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import java.io.File
import kotlinx.coroutines.runBlocking
import nl.galsato.AppTestServer
import nl.galsato.R
import nl.galsato.correspondence.models.DocumentType
import nl.galsato.correspondence.ui.viewmodels.EmlDetailViewModel
import nl.galsato.correspondence.ui.viewmodels.NewsListViewModel
import nl.galsato.service.SignedInCustomer
import nl.galsato.service.SignedInCustomer.await
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.network.models.ResourceStatus
import nl.galsato.shared.repositories.DocumentRepository
import nl.galsato.shared.ui.SubActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The inbox (Manage tab, "Berichten"): the customer's documents, newest first, and opening one. */
@RunWith(RobolectricTestRunner::class)
class NewsListJobTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = SignedInCustomer.startServer()
        @AfterClass @JvmStatic fun stop() = SignedInCustomer.stopServer()
    }

    @Test
    fun `synced documents are listed newest first, and a chosen one is downloaded and opened as PDF`() {
        SignedInCustomer.signIn()
        // Calling the update directly puts the documents in the store without running a worker.
        runBlocking { DocumentRepository.updateDocuments(AccountModule.requireActiveAccount()) } // what the sync does
        val intent = SubActivity.getStartIntent(RuntimeEnvironment.getApplication(), NewsListFragment::class)
        val activity = Robolectric.buildActivity(SubActivity::class.java, intent).setup().get()
        val fragment = await { activity.supportFragmentManager.fragments.filterIsInstance<NewsListFragment>().firstOrNull() }
        val viewModel = ViewModelProvider(fragment)[NewsListViewModel::class.java]

        // Only PDF items are counted, and the wait ends when exactly three are listed.
        val items = await { viewModel.documentListItems.value?.filter { it.type == DocumentType.PDF }?.takeIf { it.size == 3 } }
        assertEquals(listOf("Termijnnota november", "Jaarnota 2023", "Contractbevestiging"), items.map { it.title })

        // Selecting an item sets off the download, and the viewer intent is awaited because it is
        // started asynchronously.
        viewModel.setSelectedItem(items.first())
        val viewer = await { shadowOf(activity).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("application/pdf", viewer.type)
        // The viewer's data URI carries "DOC-3", so the item listed first is the one that was
        // downloaded and opened.
        assertTrue(viewer.dataString!!, viewer.dataString!!.contains("DOC-3"))

        // the titled toolbar's back arrow closes the screen
        val toolbar = fragment.requireView().findViewById<Toolbar>(R.id.toolbar)
        assertEquals("Berichten", toolbar.title)
        // Tapping the navigation arrow must finish the activity.
        AppTestServer.tapBack(toolbar)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `an opened e-mail shows its HTML part`() {
        val app = RuntimeEnvironment.getApplication()
        // A multipart message with a plain text part and a base64-encoded HTML part, separated by
        // the "deel" boundary and closed by "--deel--". Lines are joined with CRLF, as MIME line
        // endings are.
        val mail = File(app.cacheDir, "bericht.eml").apply {
            writeText(
                listOf(
                    "From: GALSATO <service@example.nl>",
                    "Subject: Je jaarafrekening",
                    "Content-Type: multipart/alternative; boundary=\"deel\"",
                    "",
                    "--deel",
                    "Content-Type: text/plain; charset=utf-8",
                    "",
                    "Je jaarafrekening staat klaar.",
                    "--deel",
                    "Content-Type: text/html; charset=utf-8",
                    "Content-Transfer-Encoding: base64",
                    "",
                    "PHA+SmUgamFhcmFmcmVrZW5pbmcgc3RhYXQga2xhYXIuPC9wPg==",
                    "--deel--",
                    "",
                ).joinToString("\r\n")
            )
        }
        val viewModel = EmlDetailViewModel(app)
        // The test waits for `htmlContent` right after setting `uri`, so setting it is what starts
        // the loading.
        viewModel.uri = Uri.fromFile(mail)

        val html = await { viewModel.htmlContent.value?.takeIf { it.status == ResourceStatus.SUCCESS }?.data }
        // The view model's HTML comes back base64-encoded, and decoding it must give the HTML part
        // rather than the plain text one.
        assertEquals("<p>Je jaarafrekening staat klaar.</p>", String(Base64.decode(html, Base64.DEFAULT)))
        assertEquals("GALSATO <service@example.nl>", viewModel.from.value)
    }

    @Test
    fun `an e-mail whose file is gone gives an error state`() {
        val app = RuntimeEnvironment.getApplication()
        val viewModel = EmlDetailViewModel(app)
        // This file is never created, so the view model must report the failure in its state
        // instead of throwing.
        viewModel.uri = Uri.fromFile(File(app.cacheDir, "verwijderd.eml"))

        // Reaching the `ERROR` status is the whole check; `await` only returns once it appears.
        await { viewModel.htmlContent.value?.takeIf { it.status == ResourceStatus.ERROR } }
    }
}
