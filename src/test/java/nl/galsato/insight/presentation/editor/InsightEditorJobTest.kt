/*
 * Tests the insight editor against AppTestServer. It opens InsightEditorFragment in a SubActivity
 * and collects its view model's items on a Default-dispatcher scope until a non-empty list
 * arrives. It then stores the list with the first optional, enabled card switched off and waits
 * until the collected list shows that card as disabled. The scope is cancelled at the end so the
 * collector stops.
 */
package nl.galsato.insight.presentation.editor

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import nl.galsato.App
import nl.galsato.AppTestServer
import nl.galsato.insight_domain.model.InsightItem
import nl.galsato.shared.ui.SubActivity
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The insight editor: a card that the user switches off and stores stays off in the customer's list. */
@RunWith(RobolectricTestRunner::class)
class InsightEditorJobTest {

    @Test
    fun aCardSwitchedOffIsStored() {
        AppTestServer.signIn()
        val app = ApplicationProvider.getApplicationContext<App>()
        val activity = Robolectric.buildActivity(SubActivity::class.java, InsightEditorFragment.getStartIntent(app)).setup().get()
        // The cast fails if the first fragment is not the editor.
        val editor = activity.supportFragmentManager.fragments.first() as InsightEditorFragment
        val viewModel = ViewModelProvider(editor)[InsightEditorViewModel::class.java]
        var items: List<InsightItem>? = null
        val scope = CoroutineScope(Dispatchers.Default)
        scope.launch { viewModel.items.collect { items = it } }
        AppTestServer.idleUntil(15_000) { !items.isNullOrEmpty() }
        // first throws if no card is both optional and enabled.
        val card = items!!.first { it.optional && it.isEnabled }

        // Only the chosen card is copied with isEnabled false; all other items are passed as they
        // are, in the same order.
        editor.handleAction(StoreList(items!!.map { if (it.id == card.id) it.copy(isEnabled = false) else it }))
        AppTestServer.idleUntil(15_000) { items!!.single { it.id == card.id }.isEnabled.not() }
        scope.cancel()
    }

    companion object {
        /**
         * JUnit requires class hooks to be static, so the server is started once for the class.
         */
        @BeforeClass @JvmStatic fun startServer() { AppTestServer.start() }
        @AfterClass @JvmStatic fun stopServer() = AppTestServer.stop()
    }
}
