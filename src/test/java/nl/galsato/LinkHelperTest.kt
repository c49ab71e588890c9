/*
 * Checks how LinkHelper maps web and app-scheme links to intents and titles, using the app's
 * remote-config defaults loaded before each test. The cases are a listed tab link, an advice link
 * with and without an id, the bank verification return link, an unlisted host, scheme-less URLs,
 * and title lookup.
 */
package nl.galsato

import android.content.Intent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import nl.galsato.advice.measures.MeasuresActivity
import nl.galsato.tools.RemoteConfigHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The link lists are the app's own remote-config defaults, set as BaseApp sets them at start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LinkHelperTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setDefaults() {
        // The defaults are set before every test, so each lookup reads the same lists no matter
        // which test ran first.
        RemoteConfigHelper.setDefaults(FirebaseRemoteConfig.getInstance(), context.resources)
    }

    @Test
    fun `a listed link opens its tab in the shell, whatever its query or trailing slash`() {
        // The link carries a query and a trailing slash and still matches its listed entry.
        val intent = LinkHelper.getIntent("https://mijn.voltara.example/verbruik/inzicht-verbruik/?utm=mail", context)!!
        assertEquals("nl.galsato.engieapp.intent.action.SHOW_GRAPH", intent.action)
        assertEquals(BottomNavActivity::class.java.name, intent.component?.className)
        // The intent has to carry CLEAR_TOP, so an existing shell is reused instead of stacked.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
    }

    @Test
    fun `an advice link with an id opens that measure, without one the advice tab`() {
        // The id query value is passed through unchanged as the measureId extra, 20004933 here.
        val detail = LinkHelper.getIntent("https://www.voltara.example/product-advies/energieadvies?id=20004933", context)!!
        assertEquals(MeasuresActivity::class.java.name, detail.component?.className)
        assertEquals("20004933", detail.getStringExtra("measureId"))

        val tab = LinkHelper.getIntent("https://www.voltara.example/product-advies/energieadvies", context)!!
        assertEquals("nl.galsato.engieapp.intent.action.SHOW_ADVICE", tab.action)
    }

    @Test
    fun `the bank's return links open the verification result, other links no screen`() {
        // The failure path of the idin host maps to the verification action with
        // verification_failure as its entry screen.
        val intent = LinkHelper.getIntent("galsato://idin/failure", context)!!
        assertEquals("nl.galsato.engieapp.intent.action.SHOW_VERIFICATION", intent.action)
        assertEquals("verification_failure", intent.getStringExtra("entry_screen"))

        // A host that is in no list yields null, so callers open no screen.
        assertNull(LinkHelper.getIntent("https://elders.example/pagina", context))
    }

    @Test
    fun `a link without a scheme becomes an https link on its first segment`() {
        // A missing scheme is filled in as https and the first segment becomes the host, so a/b
        // stays as the path.
        assertEquals("https://example.com/a/b", LinkHelper.webUrlToUri("example.com/a/b").toString())
        // With no path at all the result has no trailing slash.
        assertEquals("https://example.com", LinkHelper.webUrlToUri("example.com").toString())
    }

    @Test
    fun `titles follow the first list that holds the link, else the last path segment`() {
        // The first list that holds the link decides its title.
        assertEquals("Regelen", LinkHelper.getTitleForLink(android.net.Uri.parse("https://www.voltara-portal.example/mijnvoltara/")))
        // An unlisted link falls back to its last path segment, which comes back capitalised.
        assertEquals("Tarieven", LinkHelper.getTitleForLink(android.net.Uri.parse("https://elders.example/info/tarieven")))
    }
}
