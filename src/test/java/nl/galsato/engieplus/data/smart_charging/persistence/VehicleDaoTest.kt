/*
 * Stores, reads back and deletes the cached vehicle through the Room DAO on an in-memory database.
 * It checks that an empty table reads as null and that deleting by another id leaves the row in
 * place.
 */
package nl.galsato.engieplus.data.smart_charging.persistence

import android.app.Application
import androidx.room.Room
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import nl.galsato.engieplus.data.smart_charging.persistence.entities.VehicleEntity
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The cached vehicle behind every smart-charging screen, on real SQLite. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VehicleDaoTest {

    /**
     * A fresh in-memory database for each test instance; main-thread queries are allowed because
     * the test calls the DAO from its own blocking thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), GALSATOPlusDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    /**
     * Closes each test's database so that none outlives its test.
     */
    @After
    fun close() = db.close()

    private fun vehicle(id: String) = VehicleEntity(
        id = id,
        createdAt = DateTime(0L, DateTimeZone.UTC),
        isConnected = true,
        isConnectable = true,
        chargeState = null,
        details = null,
        capabilities = listOf("charge_state"),
    )

    @Test
    fun storedVehicleIsReadBackAndRemovingItLeavesNone() = runBlocking {
        val dao = db.vehicles()
        assertNull(dao.getVehicle().first())

        dao.upsertVehicle(vehicle("v1"))
        val read = dao.getVehicle().first()!!
        assertEquals("v1", read.id)
        // The list of capabilities survives the round trip through SQLite.
        assertEquals(listOf("charge_state"), read.capabilities)

        dao.deleteVehicle("other")
        assertEquals("v1", dao.getVehicle().first()?.id)
        dao.deleteVehicle("v1")
        assertNull(dao.getVehicle().first())
    }
}
