/*
 * Runs MeasureDao queries against an in-memory Room AbstractMeasuresDatabase built on the
 * Robolectric application. Main-thread queries are allowed because runBlocking calls the DAO on
 * the test thread. JUnit makes a new instance for each test, so each test gets a fresh database,
 * closed in tearDown. The first test upserts, reorders and deletes measures and checks that list,
 * color and date fields survive storage; the second checks that a null energy label does not
 * filter out a measure limited to labels A and B.
 */
package nl.galsato.advice.measures.persistance

import androidx.room.Room
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import nl.galsato.advice.measures.persistance.entities.Measure
import nl.galsato.shared.network.models.CMSColors
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MeasureDaoTest {

    private val db = Room.inMemoryDatabaseBuilder(
        RuntimeEnvironment.getApplication(), AbstractMeasuresDatabase::class.java
    ).allowMainThreadQueries().build()

    @After
    fun tearDown() = db.close()

    @Test
    fun measuresAreReplacedReorderedAndDeleted() = runBlocking {
        val dao = db.measures()
        val until = DateTime(2030, 1, 1, 0, 0)
        // Upserting "a" again below replaces the stored row, as the later title and list
        // assertions show.
        dao.upsert(listOf(Measure("a", sortOrder = 1), Measure("b", sortOrder = 2)))
        dao.upsert(
            Measure(
                "a", title = "Isoleren", sortOrder = 1, uspList = listOf("x", "y"),
                tipColor = CMSColors(listOf("#fff"), listOf("#000")), isFlaggedNewUntil = until
            )
        )
        // Runs after the second upsert, so reading back 5 shows the update was not undone by it.
        dao.setSortOrder("a", 5)
        dao.deleteMeasures(listOf("b"))

        val stored = dao.getMeasure("a")!!
        assertEquals("Isoleren", stored.title)
        assertEquals(5, stored.sortOrder)
        assertEquals(listOf("x", "y"), stored.uspList)
        // dark is the second list passed to CMSColors, "#000".
        assertEquals(listOf("#000"), stored.tipColor!!.dark)
        // Millis are compared because Joda's DateTime equality also compares chronology, which a
        // value read back from storage may not keep.
        assertEquals(until.millis, stored.isFlaggedNewUntil!!.millis)
        assertNull(dao.getMeasure("b"))
        assertEquals(1, dao.getMeasuresCount())

        dao.deleteAllMeasures()
        assertEquals(0, dao.getMeasuresCount())
    }

    @Test
    fun anUnknownEnergyLabelFiltersNoMeasureOut() = runBlocking {
        val dao = db.measures()
        dao.upsert(
            Measure(
                "a", sortOrder = 1, showForCustomerTypes = listOf("CONSUMER"),
                showForConnectionTypes = listOf("METERING_POINT_ELECTRICITY", "METERING_POINT_GAS"),
                showForEnergyLabels = listOf("A", "B"), showForInterestedInTopics = listOf("solar"),
                showForPropertyOwnerShipType = "NULL", showForBuildingTypes = listOf("NULL"), showForSolarPowered = true
            )
        )

        // The customer type, both meter types and the solar interest match the measure, while
        // energyLabel is null against the measure's A and B.
        val measures = dao.getFilteredMeasures(
            ownerShipType = null, buildingType = null, hasMeteringPointGas = true, hasMeteringPointElec = true,
            energyLabel = null, interestedAreas = listOf("solar"), notInterestedAreas = emptyList(),
            isProspect = false, isConsumer = true, isMKB = false, isSolarPowered = false,
            constructionYear = null, surfaceSize = null
        ).first()

        assertEquals(listOf("a"), measures.map { it.id })
    }
}
