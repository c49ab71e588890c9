/*
 * Checks that a watt-peak entry is a whole number and returns it as a Float, or a failure carrying
 * a message for the user.
 */
package nl.galsato.engieplus.presentation.smart_charging.solar_installation.watt_peak

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class SolarPanelWattPeakViewModel @Inject constructor() : ViewModel() {

    fun isWattPeakValid(wattPeak: String): Result<Float> {
        // Only digits may pass, so signs, spaces and decimal points all fail here: "12.5" is
        // rejected, while "300" becomes 300.0f.
        return if (!TextUtils.isDigitsOnly(wattPeak)) Result.failure(IllegalArgumentException("Vul een heel getal in"))
        else {
            val wattPeakFloat = wattPeak.toFloatOrNull()
            if (wattPeakFloat == null) Result.failure(IllegalArgumentException("Vul je piekvermogen in"))
            else Result.success(wattPeakFloat)
        }
    }
}
