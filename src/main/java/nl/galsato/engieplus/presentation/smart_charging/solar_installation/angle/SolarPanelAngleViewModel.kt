/*
 * Checks a user-entered solar panel angle and returns it wrapped in a Result, or a failure
 * carrying a message.
 */
package nl.galsato.engieplus.presentation.smart_charging.solar_installation.angle

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class SolarPanelAngleViewModel @Inject constructor() : ViewModel() {
    fun isAngleValid(angle: Int?): Result<Int> {
        return when {
            angle == null -> Result.failure(IllegalArgumentException("Vul je hoek in"))
            // The range is inclusive, so 0 and 90 pass, while -1 or 91 fail.
            angle !in 0..90 -> Result.failure(IllegalArgumentException("Vul een hoek tussen 0 en 90 in"))
            else -> Result.success(angle)
        }
    }
}
