/*
 * Tests the data export screen under Robolectric against a test server that SignedInCustomer
 * starts once for the class. Each case signs in, writes smart readings straight into the account
 * database, opens ExportDataFragment in a SubActivity, and waits until the view model's minimum
 * date text names 2024, the sign that the stored readings have been read. The first case presses
 * export and checks both the share chooser and the CSV file in the cache folder. The other two
 * drive the range pickers and the all-data option through the view model and read back its picker
 * constraints and its date range.
 */
package nl.galsato.exportdata

import android.content.Intent
import android.net.Uri
import android.view.View
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import java.io.File
import kotlinx.coroutines.runBlocking
import nl.galsato.R
import nl.galsato.service.SignedInCustomer
import nl.galsato.service.SignedInCustomer.await
import nl.galsato.shared.C
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.persistance.ReadingSource
import nl.galsato.shared.persistance.ValueType
import nl.galsato.shared.persistance.entities.SmartReading
import nl.galsato.shared.ui.SubActivity
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Exporting the smart meter's readings as CSV (Manage tab, "Data exporteren"). */
@RunWith(RobolectricTestRunner::class)
// The export case runs first: run after another case in this process, the export writes under an
// earlier case's cache folder, which FileProvider's roots for this case don't contain.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class ExportDataJobTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = SignedInCustomer.startServer()
        @AfterClass @JvmStatic fun stop() = SignedInCustomer.stopServer()
    }

    /**
     * Three readings on 4 November 2024, at 7:00, 8:00 and 9:00, differ in value, peak flag and
     * source. Only the two with source EPP are expected as CSV lines, in hour order, so the 9 kWh
     * PREPARATION reading is the estimate that must be left out.
     */
    @Test
    fun `the smart meter's read hours are written to a CSV and offered to share, estimates left out`() {
        SignedInCustomer.signIn()
        val app = RuntimeEnvironment.getApplication()
        val ean = "871687120000000011" // A-1's smart electricity meter
        // The hour's start in Amsterdam time is passed both as a DateTime and as its epoch millis,
        // and its date text comes from C.dateFormatYearFirst, so every form of the time agrees.
        fun reading(hour: Int, value: Float, peak: Boolean, source: ReadingSource): SmartReading {
            val start = DateTime(2024, 11, 4, hour, 0, C.zoneAmsterdam)
            return SmartReading(ean, start, start.millis, peak, value, 0f, source, start.toString(C.dateFormatYearFirst), "kWh", ValueType.CONSUMPTION)
        }
        // as the readings update stores them
        runBlocking {
            // The insert is a suspend call; runBlocking waits for it to finish so the screen
            // cannot open before the readings are stored.
            AbstractAccountDatabase.getInstance(app, AccountModule.requireActiveAccount()).usages().insertPreparedSmartReadings(
                reading(7, 0.25f, false, ReadingSource.EPP), reading(8, 0.5f, true, ReadingSource.EPP), reading(9, 9f, true, ReadingSource.PREPARATION)
            )
        }
        val activity = Robolectric.buildActivity(SubActivity::class.java, SubActivity.getStartIntent(app, ExportDataFragment::class)).setup().get()
        // The fragment is picked out by type, not by position, and the lookup is handed to await
        // as a block rather than run once straight after setup.
        val fragment = await { activity.supportFragmentManager.fragments.filterIsInstance<ExportDataFragment>().firstOrNull() }
        val viewModel = androidx.lifecycle.ViewModelProvider(fragment)[ExportDataViewModel::class.java]
        // The min date text holds 2024 only once the view model has read the stored readings;
        // exporting earlier would not see them.
        await { viewModel.minDateText.value?.takeIf { it.contains("2024") } }

        // Robolectric records started activities instead of launching them, so the chooser is
        // taken from the shadow's queue of started intents.
        activity.findViewById<android.view.View>(R.id.btn_export).performClick()
        val chooser = await { shadowOf(activity).nextStartedActivity }
        // The chooser carries the real share intent in EXTRA_INTENT; the !! fails the case if it
        // is missing.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared URI's last segment must be the file name, which ties the offered stream to
        // the file read on the next line.
        assertEquals("Export verbruiken GALSATO.csv", share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)?.lastPathSegment)
        val lines = File(app.cacheDir, "exports/Export verbruiken GALSATO.csv").readLines()
        assertEquals("\"Datum\",\"EAN\",\"Verbruik\",\"Type\",\"Piek\"", lines[0])
        // Each data line is split on the quote-comma-quote separator, so five quoted fields give
        // five pieces: piece 2 is the value and piece 4 the peak flag, which keeps its closing
        // quote until the trim. For example, a line ending in "0.5","kWh","true" yields 0.5 to
        // true. Exactly two pairs are expected, so the 9 kWh reading must be absent.
        assertEquals(listOf("0.25" to "false", "0.5" to "true"), lines.drop(1).map { it.split("\",\"").let { c -> c[2] to c[4].trim('"') } })
    }

    /** Opens the screen with A-1's smart meter read at 7:00 on the given days of November 2024. */
    private fun openWithReadingsOn(vararg days: Int): Pair<SubActivity, ExportDataFragment> {
        SignedInCustomer.signIn()
        val app = RuntimeEnvironment.getApplication()
        // Every reading starts at 7:00 Amsterdam time on the given day, with 0.25 kWh, off-peak
        // and source EPP.
        fun reading(day: Int): SmartReading {
            val start = DateTime(2024, 11, day, 7, 0, C.zoneAmsterdam)
            return SmartReading("871687120000000011", start, start.millis, false, 0.25f, 0f, ReadingSource.EPP, start.toString(C.dateFormatYearFirst), "kWh", ValueType.CONSUMPTION)
        }
        // Waits for the insert so the screen opens over stored readings; the spread operator
        // passes the list as the vararg.
        runBlocking {
            AbstractAccountDatabase.getInstance(app, AccountModule.requireActiveAccount()).usages().insertPreparedSmartReadings(*days.map { reading(it) }.toTypedArray())
        }
        val activity = Robolectric.buildActivity(SubActivity::class.java, SubActivity.getStartIntent(app, ExportDataFragment::class)).setup().get()
        val fragment = await { activity.supportFragmentManager.fragments.filterIsInstance<ExportDataFragment>().firstOrNull() }
        await { viewModel(fragment).minDateText.value?.takeIf { it.contains("2024") } }
        // Both are returned: the activity to click views on, and the fragment to reach the view
        // model and the child pickers.
        return activity to fragment
    }

    /**
     * ViewModelProvider returns the instance already stored for this fragment and class, so
     * repeated calls share one view model.
     */
    private fun viewModel(fragment: ExportDataFragment) = androidx.lifecycle.ViewModelProvider(fragment)[ExportDataViewModel::class.java]

    /** A day as the picker hands it over: its UTC midnight. */
    private fun day(d: Int) = DateTime(2024, 11, d, 0, 0, DateTimeZone.UTC).millis

    /**
     * With readings on the 4th and the 8th, setting the start to the 6th must still let the start
     * picker accept the 5th. Setting the end to the 6th must still let the end picker accept the
     * 7th. So each picker's validator must cover every reading day, not the range picked so far.
     */
    @Test
    fun `when a later start or an earlier end is picked, the pickers still offer every day with readings`() {
        val (activity, fragment) = openWithReadingsOn(4, 8)
        // Selects the period option before the range fields are used.
        activity.findViewById<View>(R.id.period).performClick()
        // Opens the picker behind the given field, reads its CalendarConstraints from the
        // arguments under the material library's key, and returns the validator. dismissNow
        // removes the picker at once, so the next call's firstOrNull finds the new picker and not
        // this one.
        fun openPicker(field: Int): CalendarConstraints.DateValidator {
            activity.findViewById<View>(field).performClick()
            val picker = await { fragment.childFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().firstOrNull() }
            val constraints = picker.requireArguments().getParcelable<CalendarConstraints>("CALENDAR_CONSTRAINTS_KEY")!!
            picker.dismissNow()
            return constraints.dateValidator
        }

        // as the start picker's OK hands the chosen day over
        viewModel(fragment).setStartDate(day(6))
        // The 5th comes before the chosen start of the 6th, but it lies within the 4th to 8th span
        // of readings.
        assertTrue(openPicker(R.id.range_from).isValid(day(5)))

        viewModel(fragment).setEndDate(day(6))
        assertTrue(openPicker(R.id.range_to).isValid(day(7)))
    }

    /**
     * After the 6th and 7th are picked and then all data is chosen, the range must fall back to
     * the first and last reading times rather than keep the picked UTC midnights.
     */
    @Test
    fun `when all data is chosen after a period, the export runs from the first reading to the last again`() {
        val (activity, fragment) = openWithReadingsOn(4, 8)
        activity.findViewById<View>(R.id.period).performClick()
        viewModel(fragment).setStartDate(day(6))
        viewModel(fragment).setEndDate(day(7))
        activity.findViewById<View>(R.id.all_data).performClick()

        // the dates the export reads its lines between
        assertEquals(DateTime(2024, 11, 4, 7, 0, C.zoneAmsterdam).millis, viewModel(fragment).minDate.value!!.millis)
        assertEquals(DateTime(2024, 11, 8, 7, 0, C.zoneAmsterdam).millis, viewModel(fragment).maxDate.value!!.millis)
    }
}
