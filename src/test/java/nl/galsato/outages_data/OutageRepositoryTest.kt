/*
 * Checks which stored outage DaoOutageRepository.getOutage picks for a screen and an address,
 * using an in-memory Room database. JUnit builds a new test instance per test, so each test gets a
 * fresh database that tearDown closes.
 */
package nl.galsato.outages_data

import androidx.room.Room
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import nl.galsato.outages_data.repository.DaoOutageRepository
import nl.galsato.shared.persistance.GlobalDatabase
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.persistance.models.push.OutageMessage
import nl.galsato.shared.persistance.models.push.OutageMeterTypes
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OutageRepositoryTest {

    /**
     * Main-thread queries are allowed because runBlocking runs the DAO calls on the test thread
     * itself.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), GlobalDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun tearDown() = db.close()

    /**
     * Start is 1 January of startYear; end is 1 January of endYear, or none when endYear is null.
     * view is the screen name, and the two flags set which meter types the outage concerns.
     */
    private fun outage(id: String, view: String, startYear: Int, endYear: Int?, smart: Boolean, conventional: Boolean) =
        OutageMessage(
            id, "titel $id", "", "android", view, DateTime(startYear, 1, 1, 0, 0),
            endYear?.let { DateTime(it, 1, 1, 0, 0) }, null, OutageMeterTypes(smart, conventional), null,
        )

    @Test
    fun showsTheEarliestRunningOutageForTheScreenThatFitsTheAddressMeters() = runBlocking {
        val repository = DaoOutageRepository(db.outages())
        repository.storeOutage(outage("ended", "", 1999, 2000, smart = true, conventional = true))
        repository.storeOutage(outage("otherScreen", "usage", 1999, null, smart = true, conventional = true))
        repository.storeOutage(outage("smartOnly", "", 2000, 2100, smart = true, conventional = false))
        repository.storeOutage(outage("conventional", "contact", 2001, null, smart = false, conventional = true))
        repository.storeOutage(outage("later", "", 2002, null, smart = true, conventional = true))

        // Trace for "contact" with a null address: "ended" is over and "otherScreen" belongs to
        // "usage". That leaves smartOnly (2000), conventional (2001) and later (2002), and the
        // earliest start, smartOnly, is returned. smartOnly has an empty view, so an empty view
        // matches this screen.
        assertEquals("smartOnly", repository.getOutage("contact", null).first()?.id)
        // An address without smart meters counts as conventional.
        assertEquals("conventional", repository.getOutage("contact", AddressWithMeteringPoints()).first()?.id)

        repository.deleteOutage("conventional")
        // With the 2001 entry deleted, the only fitting outage left for a conventional address is
        // "later" (2002, both meter types).
        assertEquals("later", repository.getOutage("contact", AddressWithMeteringPoints()).first()?.id)
    }
}
