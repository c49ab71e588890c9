/*
 * Covers the compare screen at two levels. A Robolectric run hosts CompareFragment in SubActivity
 * and waits for its child fragment tagged "self". Plain calls to getSummary and
 * getSummaryForHouseHold run on hand-made CompareDetails lists. Only the screen test needs the
 * class-level server and a signed-in customer. The summary texts are checked by Dutch substrings.
 */
package nl.galsato.compare.ui

import android.view.View
import androidx.test.core.app.ApplicationProvider
import nl.galsato.App
import nl.galsato.AppTestServer
import nl.galsato.compare.households.getSummaryForHouseHold
import nl.galsato.compare.ui.sheets.getSummary
import nl.galsato.shared.persistance.ValueType
import nl.galsato.shared.persistance.models.CompareDetails
import nl.galsato.shared.ui.SubActivity
import org.joda.time.YearMonth
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The compare screen opened for an address (as the insight tab's compare card does) shows the address's own usage. */
@RunWith(RobolectricTestRunner::class)
class CompareJobTest {

    @Test
    fun theScreenOpensOnTheAddresssOwnUsage() {
        AppTestServer.signIn()
        val app = ApplicationProvider.getApplicationContext<App>()
        // Keeps the LiveData active for the rest of the test.
        app.activeAddressId.observeForever { } // as the address switcher of the insight tab that opens the screen
        val activity = Robolectric.buildActivity(SubActivity::class.java,
            SubActivity.getStartIntent(app, CompareFragment.newInstance("A-1"))).setup().get()
        // first() assumes the fragment passed in the start intent is the activity's first
        // fragment. The cast fails if it is not.
        val compare = activity.supportFragmentManager.fragments.first() as CompareFragment
        // The "self" tag is looked up twice: first to wait until that fragment is visible, then to
        // cast it. The cast throws if a fragment of another type holds the tag.
        AppTestServer.idleUntil { compare.childFragmentManager.findFragmentByTag("self")?.isVisible == true }
        val self = compare.childFragmentManager.findFragmentByTag("self") as CompareSelfFragment
        // The id given to newInstance must reach the child fragment's arguments under the key
        // "addressId".
        assertEquals("A-1", self.requireArguments().getString("addressId"))
        // its toolbar's mode button, the way to the household questionnaire, shows its word
        AppTestServer.idleUntil(10_000) {
            // findViewsWithText fills the list with matching views. isShown is true only when the
            // view and all its ancestors are visible, so a view that is present but hidden does
            // not count.
            ArrayList<View>().also { self.requireView().findViewsWithText(it, "Wissel", View.FIND_VIEWS_WITH_TEXT) }.any { it.isShown }
        }
    }

    /**
     * Builds one consumption row for meter "E-1". Setting self to false makes the row the other
     * side of the comparison, which is how the household test supplies the average.
     */
    private fun usage(date: String, type: String, value: Float, self: Boolean = true) =
        CompareDetails(date, type, "E-1", true, null, null, true, value, null, ValueType.CONSUMPTION, self)

    @Test
    fun gasNextToAMonthWithoutGasIsLeftOutOfTheSummary() {
        // Worked example: electricity falls from 200 to 150, which is (200 − 150) / 200 = 25%
        // less, so the text must hold "25% minder stroom". Last year's gas was 0, so there is no
        // base to compare against, and no gas sentence may appear at all.
        val summary = listOf(
            usage("2024-04", "E", 150f), usage("2024-04", "G", 100f), usage("2023-04", "E", 200f), usage("2023-04", "G", 0f)
        ).getSummary(0, 0, YearMonth(2024, 4), YearMonth(2023, 4), false).toString()
        assertTrue(summary.contains("25% minder stroom"))
        assertFalse(summary.contains("gas"))
    }

    @Test
    fun noUsageNextToAnAverageOfNoUsageReadsAsEqual() {
        // Both the own usage and the average are 0, which gives no ratio; the summary is expected
        // to call them about equal instead.
        val summary = listOf(usage("2024-04", "E", 0f), usage("2024-04", "E", 0f, self = false))
            .getSummaryForHouseHold(0, 0, false).toString()
        assertTrue(summary.contains("ongeveer evenveel stroom"))
    }

    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppTestServer.start() }
        @AfterClass @JvmStatic fun stopServer() = AppTestServer.stop()
    }
}
