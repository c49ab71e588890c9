package nl.galsato.graphs.sheets

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import nl.galsato.App
import nl.galsato.AppTestServer
import nl.galsato.R
import nl.galsato.graphs.enums.GraphPeriod
import nl.galsato.shared.BottomSheetFragmentActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The graph's period picker (a bottom sheet, as the graph screen opens it): its options are named, and a choice closes it with that period. */
@RunWith(RobolectricTestRunner::class)
class PeriodSheetJobTest {

    @Test
    fun aChosenPeriodClosesTheSheetWithIt() {
        AppTestServer.signIn()
        val app = ApplicationProvider.getApplicationContext<App>()
        val intent = BottomSheetFragmentActivity.getStartIntent(app, PeriodSheetFragment.getInstance(GraphPeriod.WEEKLY), peakHeightDP = 280)
        val activity = Robolectric.buildActivity(BottomSheetFragmentActivity::class.java, intent).setup().get()
        // the sheet slides in once the screen is shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf("Periode", "Dag", "Week", "Maand", "Jaar"),
            listOf(R.id.title, R.id.day, R.id.week, R.id.month, R.id.year).map { activity.findViewById<TextView>(it).text.toString() })

        activity.findViewById<TextView>(R.id.month).performClick()
        // it slides away, then the screen ends
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(GraphPeriod.MONTHLY, PeriodSheetFragment.getPeriod(shadowOf(activity).resultIntent))
        assertTrue(activity.isFinishing)
    }

    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppTestServer.start() }
        @AfterClass @JvmStatic fun stopServer() = AppTestServer.stop()
    }
}
