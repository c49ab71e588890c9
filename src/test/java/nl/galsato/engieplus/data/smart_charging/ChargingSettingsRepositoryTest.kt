/*
 * Drives the charging-settings repository against in-memory fakes of the local store, the remote
 * service and the vehicle lookup, and checks what it sends and what it caches. A successful edit
 * must reach the remote merged over the stored row and then land in the local flow. A remote
 * failure must come back as it is and leave the cached row untouched, and with no vehicle nothing
 * may be sent. The fakes record the sent payload and expose the cached row as a state flow, so
 * each test reads both after one call.
 */
package nl.galsato.engieplus.data.smart_charging

import android.app.Application
import androidx.startup.AppInitializer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import net.danlew.android.joda.JodaTimeInitializer
import nl.galsato.engieplus.data.exception.NoWeldatorVehicle
import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorChargeSettings
import nl.galsato.engieplus.data.smart_charging.persistence.entities.ChargeSettingsEntity
import nl.galsato.engieplus.data.smart_charging.persistence.entities.DepartureTimes
import nl.galsato.engieplus.data.smart_charging.settings.datasource.LocalChargingSettingDataSource
import nl.galsato.engieplus.data.smart_charging.settings.datasource.RemoteChargingSettingDataSource
import nl.galsato.engieplus.data.smart_charging.settings.repository.ChargingSettingsRepositoryImpl
import nl.galsato.engieplus.domain.smart_charging.model.Vehicle
import nl.galsato.engieplus.domain.smart_charging.settings.model.ChargingSettings
import nl.galsato.engieplus.domain.smart_charging.use_case.GetVehicle
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job "edit the charge schedule": the repository patches the stored settings, sends them, then caches. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChargingSettingsRepositoryTest {

    /**
     * The cached row for vehicle v1, with goal 80, minimum 20 and 07:00 departures; its id and
     * time zone are the values the edit must not overwrite.
     */
    private val stored = ChargeSettingsEntity(
        id = "cs1",
        vehicleId = "v1",
        departureTimes = DepartureTimes("07:00", "07:00", "07:00", "07:00", "07:00", "07:00", "07:00", null),
        isSmartChargingEnabled = true,
        enableSmartChargingAt = null,
        timeZone = "Europe/Amsterdam",
        directChargingBatteryLevel = 20,
        desiredBatteryLevel = 80,
        isSolarChargingEnabled = false,
        lastUpdatedAt = DateTime(0L, DateTimeZone.UTC),
    )

    /**
     * A local store backed by one state flow that holds at most one row.
     */
    private class Local(initial: ChargeSettingsEntity?) : LocalChargingSettingDataSource<ChargeSettingsEntity?> {
        val rows = MutableStateFlow(initial)
        // Emits null when the row belongs to another vehicle, as a per-vehicle query would.
        override fun getChargingSettings(vehicleId: String): Flow<ChargeSettingsEntity?> =
            rows.map { it?.takeIf { row -> row.vehicleId == vehicleId } }

        override suspend fun setChargingSettings(vehicleId: String, chargingSettings: ChargeSettingsEntity?): Result<ChargeSettingsEntity?> {
            // Replaces the row, with null as well, and reports it as stored.
            rows.value = chargingSettings
            return Result.success(chargingSettings)
        }
    }

    /**
     * A remote fake that records the last payload and fails with the given exception when one is
     * passed.
     */
    private class Remote(private val failure: Exception? = null) : RemoteChargingSettingDataSource<WeldatorChargeSettings> {
        var sent: WeldatorChargeSettings? = null
        /**
         * Reading always fails; these tests exercise only writes.
         */
        override suspend fun getChargingSettings(): Result<WeldatorChargeSettings> = Result.failure(IllegalStateException())
        override suspend fun setChargingSettings(chargingSettings: WeldatorChargeSettings): Result<WeldatorChargeSettings> {
            sent = chargingSettings
            // Fails only after recording, so a rejected call still shows what was sent.
            return failure?.let { Result.failure(it) } ?: Result.success(chargingSettings)
        }
    }

    /**
     * A vehicle lookup that emits the given vehicle, or null, once.
     */
    private fun vehicle(vehicle: Vehicle?) = object : GetVehicle {
        override fun invoke(): Flow<Vehicle?> = flowOf(vehicle)
    }

    /**
     * The user's edit: every value differs from the stored row, so a field that wrongly keeps its
     * stored value shows up as a mismatch.
     */
    private val edit = ChargingSettings(
        chargeGoal = 90,
        goalTime = LocalTime(8, 30),
        minimumChargeGoal = 30,
        smartChargingEnabled = false,
        solarChargingEnabled = true,
    )

    @Before
    fun joda() {
        // Loads joda-time-android's time zone data before each test, since the settings carry a
        // named zone and times of day.
        AppInitializer.getInstance(RuntimeEnvironment.getApplication()).initializeComponent(JodaTimeInitializer::class.java)
    }

    @Test
    fun editIsSentOnTopOfTheStoredSettingsAndCachedWhenAccepted() = runBlocking {
        val local = Local(stored)
        val remote = Remote()
        // Vehicle v1 matches the stored row, so the repository finds the cached settings to merge
        // the edit into.
        val result = ChargingSettingsRepositoryImpl(local, remote, vehicle(Vehicle(id = "v1"))).setChargingSettings(edit)

        // This is non-null only if the repository reached the remote.
        val sent = remote.sent!!
        // Every weekday takes the one goal time; the goal and minimum go out as battery levels.
        assertEquals(setOf("08:30"), with(sent.departureTimes) { setOf(monday, tuesday, wednesday, thursday, friday, saturday, sunday) })
        assertEquals(90, sent.desiredBatteryLevel)
        assertEquals(30, sent.directChargingBatteryLevel)
        assertEquals(false, sent.isSmartChargingEnabled)
        assertEquals(true, sent.isSolarChargingEnabled)
        // Fields the edit does not carry keep their stored values.
        assertEquals("cs1", sent.id)
        assertEquals("Europe/Amsterdam", sent.timeZone)
        assertEquals(edit, result.getOrThrow())
        // The accepted edit replaced the cached row; together with the rejected case below, this
        // shows the cache changes only after the remote accepts.
        assertEquals(90, local.rows.value!!.desiredBatteryLevel)
    }

    @Test
    fun rejectedEditLeavesTheCacheAndMissingVehicleSendsNothing() = runBlocking {
        // A distinct instance, so assertSame proves the repository passes the remote's exception
        // through without wrapping it.
        val error = IllegalStateException("server")
        val local = Local(stored)
        val rejected = ChargingSettingsRepositoryImpl(local, Remote(error), vehicle(Vehicle(id = "v1"))).setChargingSettings(edit)
        assertSame(error, rejected.exceptionOrNull())
        // The same object as before: a rejected edit writes nothing to the cache.
        assertSame(stored, local.rows.value)

        val remote = Remote()
        // The stored row exists but the lookup emits no vehicle, so the call fails before it
        // reaches the remote.
        val noVehicle = ChargingSettingsRepositoryImpl(Local(stored), remote, vehicle(null)).setChargingSettings(edit)
        assertTrue(noVehicle.exceptionOrNull() is NoWeldatorVehicle)
        assertEquals(null, remote.sent)
    }
}
