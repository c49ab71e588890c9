package nl.galsato.engieplus.presentation.smart_charging.vehicle.connect

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class StartVehicleConnectFlow : ActivityResultContract<String?, VehicleConnectFlowResult?>() {
    /**
     * The input is ignored, so every launch starts the same activity.
     */
    override fun createIntent(context: Context, input: String?): Intent {
        return VehicleConnectActivity.getStartIntent(context)
    }

    /**
     * RESULT_OK yields charge settings, whose vehicleId is null if the extra is absent, and code 2
     * (a charging station is still required) yields the charging station step. Any other code
     * gives null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): VehicleConnectFlowResult? {
        return if (resultCode == Activity.RESULT_OK) {
            VehicleConnectFlowResult.ShowChargeSettings(
                vehicleId = intent?.getStringExtra("nl.galsato.engieplus.extra.VEHICLE_ID")
            )
        } else if (resultCode == 2) {
            VehicleConnectFlowResult.ShowConnectChargingStation
        } else {
            null
        }
    }
}
