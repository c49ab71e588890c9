/*
 * Tests the about pages against a temporary remote-config values file and AppTestServer. The test
 * writes two page definitions as JSON, points FirebaseRemoteConfig at that file through a system
 * property, fetches, signs in and opens AboutFragment in a SubActivity. It then reads the first
 * page's title from the ViewPager's children, clicks "next" to the last index and taps that page's
 * button to check the started intent. The property stays set until the class's @AfterClass clears
 * it after stopping the server.
 */
package nl.galsato.about

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import nl.galsato.App
import nl.galsato.AppTestServer
import nl.galsato.R
import nl.galsato.shared.ui.SubActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The about pages: texts from remote config, "next" through the pages, a page's button opens its link. */
@RunWith(RobolectricTestRunner::class)
class AboutJobTest {

    @Test
    fun pagesShowTheRemoteTextsNextStopsAtTheLastAndItsButtonOpensTheLink() {
        val values = File.createTempFile("remoteconfig", ".json").apply {
            deleteOnExit()
            writeText("""{"about_page_1": {"title": "Wie wij zijn", "text": "Energie uit Nederland."},
                "about_page_5": {"title": "Meer weten?", "button": {"text": "Lees verder", "link": "https://www.example.nl/over-ons"}}}""")
        }
        // Set before fetchAndActivate, so the fetch runs with this file's path in place.
        System.setProperty(FirebaseRemoteConfig.VALUES_FILE_PROPERTY, values.path)
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        AppTestServer.signIn()
        val app = ApplicationProvider.getApplicationContext<App>()
        val screen = Robolectric.buildActivity(SubActivity::class.java, SubActivity.getStartIntent(app, AboutFragment::class, theme = R.style.AppTheme))
            .setup().get()
        // Waits until the fragment is in the container; before that the pager and its pages cannot
        // be found.
        AppTestServer.idleUntil { screen.supportFragmentManager.findFragmentById(R.id.fragmentContainer) != null }
        val pager = screen.findViewById<ViewPager>(R.id.pager)
        // the pager holds all five pages, added in order
        val page = pager::getChildAt
        assertEquals("Wie wij zijn", page(0).findViewById<TextView>(R.id.title).text.toString())

        val next = screen.findViewById<View>(R.id.btn_next)
        // Four clicks move from index 0 to index 4, the last of five pages, where the button is
        // expected to be hidden.
        repeat(4) { next.performClick() }
        assertEquals(4, pager.currentItem)
        assertEquals(View.GONE, next.visibility)
        page(4).findViewById<View>(R.id.button).performClick()
        // The link leaves the app as a started activity whose data string is the configured URL.
        assertEquals("https://www.example.nl/over-ons", shadowOf(app).nextStartedActivity.dataString)
    }

    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppTestServer.start() }
        @AfterClass @JvmStatic fun stopServer() {
            AppTestServer.stop()
            System.clearProperty(FirebaseRemoteConfig.VALUES_FILE_PROPERTY)
        }
    }
}
