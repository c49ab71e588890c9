/*
 * Activity result contract that opens the manage-vehicle fragment inside a SubActivity themed
 * AppTheme_v5. It turns the returned result code into a typed StartManageVehicleResult.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.manage

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract
import androidx.core.os.bundleOf

import nl.galsato.engieplus.presentation.R
import nl.galsato.shared.ui.SubActivity

class StartManageVehicle : ActivityResultContract<String?, StartManageVehicleResult?>() {

    /**
     * A null input still puts the "vehicleId" key into the bundle, with a null value.
     */
    override fun createIntent(context: Context, input: String?): Intent {
        return SubActivity.getStartIntent(
            context = context,
            fragmentClass = ManageVehicleFragment::class,
            args = bundleOf(
                "vehicleId" to input
            ),
            theme = R.style.AppTheme_v5,
        )
    }

    /**
     * RESULT_OK yields a null vehicle id when the intent or its extra is absent. Codes 1, 4 and 2
     * map to fixed results, and any other code, including RESULT_CANCELED, gives null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): StartManageVehicleResult? {
        // Result codes other than RESULT_OK are app-specific
        return when (resultCode) {
            Activity.RESULT_OK -> StartManageVehicleResult.ShowChargeSettings(
                vehicleId = intent?.getStringExtra("nl.galsato.engieplus.extra.VEHICLE_ID")
            )
            1 -> StartManageVehicleResult.RedirectToContact
            4 -> StartManageVehicleResult.RedirectToInsight
            2 -> StartManageVehicleResult.ShowConnectChargingStation
            else -> null
        }
    }
}
