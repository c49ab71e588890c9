/*
 * Handles one screen event: a failed removal calls the supplied failure callback, while a
 * successful removal shows a short toast.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.manage

import android.content.Context
import android.widget.Toast

@Suppress("NAME_SHADOWING")
private suspend fun vehicleEventCollector(
    onVehicleRemoveFailed: () -> Unit,
    context: Context,
    event: ManageVehicleEvent,
) {
    when (event) {
        is ManageVehicleEvent.VehicleCouldNotBeRemoved -> onVehicleRemoveFailed()
        is ManageVehicleEvent.VehicleRemoved -> {
            // Showing a toast needs a Looper thread, so events should be collected on the main
            // dispatcher.
            Toast.makeText(context, "Auto is verwijderd", Toast.LENGTH_SHORT).show()
        }
    }
}
