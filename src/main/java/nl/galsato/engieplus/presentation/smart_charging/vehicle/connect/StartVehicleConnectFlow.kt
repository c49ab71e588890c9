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
     * Only RESULT_OK yields a result, and its vehicleId is null if the extra is absent. Any other
     * code gives null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): VehicleConnectFlowResult? {
        return if (resultCode == Activity.RESULT_OK) {
            VehicleConnectFlowResult.ShowChargeSettings(
                vehicleId = intent?.getStringExtra("nl.galsato.engieplus.extra.VEHICLE_ID")
            )
        } else {
            null
        }
    }
}
