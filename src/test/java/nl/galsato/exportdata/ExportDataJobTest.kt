package nl.galsato.exportdata

import android.content.Intent
import android.net.Uri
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
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Exporting the smart meter's readings as CSV (Manage tab, "Data exporteren"). */
@RunWith(RobolectricTestRunner::class)
class ExportDataJobTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = SignedInCustomer.startServer()
        @AfterClass @JvmStatic fun stop() = SignedInCustomer.stopServer()
    }

    @Test
    fun `the smart meter's read hours are written to a CSV and offered to share, estimates left out`() {
        SignedInCustomer.signIn()
        val app = RuntimeEnvironment.getApplication()
        val ean = "871687120000000011" // A-1's smart electricity meter
        fun reading(hour: Int, value: Float, peak: Boolean, source: ReadingSource): SmartReading {
            val start = DateTime(2024, 11, 4, hour, 0, C.zoneAmsterdam)
            return SmartReading(ean, start, start.millis, peak, value, 0f, source, start.toString(C.dateFormatYearFirst), "kWh", ValueType.CONSUMPTION)
        }
        // as the readings update stores them
        runBlocking {
            AbstractAccountDatabase.getInstance(app, AccountModule.requireActiveAccount()).usages().insertPreparedSmartReadings(
                reading(7, 0.25f, false, ReadingSource.EPP), reading(8, 0.5f, true, ReadingSource.EPP), reading(9, 9f, true, ReadingSource.PREPARATION)
            )
        }
        val activity = Robolectric.buildActivity(SubActivity::class.java, SubActivity.getStartIntent(app, ExportDataFragment::class)).setup().get()
        val fragment = await { activity.supportFragmentManager.fragments.filterIsInstance<ExportDataFragment>().firstOrNull() }
        val viewModel = androidx.lifecycle.ViewModelProvider(fragment)[ExportDataViewModel::class.java]
        await { viewModel.minDateText.value?.takeIf { it.contains("2024") } }

        activity.findViewById<android.view.View>(R.id.btn_export).performClick()
        val chooser = await { shadowOf(activity).nextStartedActivity }
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("Export verbruiken GALSATO.csv", share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)?.lastPathSegment)
        val lines = File(app.cacheDir, "exports/Export verbruiken GALSATO.csv").readLines()
        assertEquals("\"Datum\",\"EAN\",\"Verbruik\",\"Type\",\"Piek\"", lines[0])
        assertEquals(listOf("0.25" to "false", "0.5" to "true"), lines.drop(1).map { it.split("\",\"").let { c -> c[2] to c[4].trim('"') } })
    }
}
