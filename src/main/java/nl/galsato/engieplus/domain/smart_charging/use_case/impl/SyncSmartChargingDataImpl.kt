/*
 * Refreshes smart-charging data by running several update use cases at once on the IO dispatcher
 * and folding their outcomes into one Result. Each update is a child of a supervisor scope, so its
 * uncaught exception reaches a shared handler instead of cancelling its siblings. The handler
 * keeps the first exception in an atomic reference, which is read only after every child has
 * finished. The solar installation update needs a charging location id, so it runs in its own
 * child after that lookup.
 */
package nl.galsato.engieplus.domain.smart_charging.use_case.impl

import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull
import nl.galsato.engieplus.domain.smart_charging.charging_station_connect.use_case.GetChargingLocation
import nl.galsato.engieplus.domain.smart_charging.messages.use_case.UpdateMessages
import nl.galsato.engieplus.domain.smart_charging.settings.use_case.UpdateChargingSettings
import nl.galsato.engieplus.domain.smart_charging.solar_installation.use_case.UpdateSolarPanelInstallation
import nl.galsato.engieplus.domain.smart_charging.use_case.SyncSmartChargingData
import nl.galsato.engieplus.domain.smart_charging.use_case.UpdateChargeState
import nl.galsato.engieplus.domain.smart_charging.use_case.UpdateChargingLocations
import nl.galsato.engieplus.domain.smart_charging.use_case.UpdateChargingSessions
import nl.galsato.engieplus.domain.smart_charging.use_case.UpdatePayOuts
import nl.galsato.engieplus.domain.smart_charging.use_case.UpdateRewardBalance
import nl.galsato.engieplus.domain.smart_charging.use_case.UpdateVehicle
import nl.galsato.shared.DispatcherProvider

class SyncSmartChargingDataImpl @Inject constructor(
    private val updateVehicle: UpdateVehicle,
    private val updateRewardBalance: UpdateRewardBalance,
    private val updateChargingSessions: UpdateChargingSessions,
    private val updateChargeState: UpdateChargeState,
    private val updateChargingSettings: UpdateChargingSettings,
    private val updateMessages: UpdateMessages,
    private val updatePayOuts: UpdatePayOuts,
    private val updateChargingLocations: UpdateChargingLocations,
    private val getChargingLocation: GetChargingLocation,
    private val updateSolarPanelInstallation: UpdateSolarPanelInstallation,
    private val dispatcherProvider: DispatcherProvider,
) : SyncSmartChargingData {

    override suspend operator fun invoke(): Result<Unit> {
        // Children run concurrently on IO threads, so the first failure is kept atomically; null
        // means none has been seen yet.
        val failure = AtomicReference<Throwable?>(null)
        // Gets each child's uncaught exception; compareAndSet only succeeds while the reference is
        // still null, so when three updates fail, only the first to arrive is kept.
        val handler = CoroutineExceptionHandler { _, e -> failure.compareAndSet(null, e) }
        withContext(dispatcherProvider.io + handler) {
            // Each update runs on its own; a failing one does not cancel the others.
            supervisorScope {
                launch { updateVehicle() }
                launch { updateRewardBalance() }
                launch { updateChargingSessions() }
                launch { updateChargeState() }
                launch { updateChargingSettings() }
                launch { updateMessages() }
                launch { updatePayOuts() }
                launch { updateChargingLocations() }
                launch {
                    // Takes only the first emitted location, then stops collecting; an empty flow
                    // or a null location skips the solar update without counting as a failure.
                    val location = getChargingLocation().firstOrNull()
                    if (location != null) updateSolarPanelInstallation(location.id)
                }
            }
        }

        // Reached only after supervisorScope has waited for every launched update to finish. It
        // returns the first failure if any update failed, otherwise success.
        return failure.get()?.let { Result.failure(it) } ?: Result.success(Unit)
    }
}
