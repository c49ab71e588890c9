/*
 * Hosts the solar start navigation graph in an edge-to-edge window and reports the outcome to
 * whoever launched it. Callers build the launch intent with getStartIntent. Starting onboarding
 * returns RESULT_OK carrying the same charging location id. Closing only finishes, without setting
 * a result.
 */
package nl.galsato.engieplus.presentation.smart_charging.solar_installation.start

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.SideEffect
import androidx.core.view.WindowCompat
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.engieplus.presentation.smart_charging.solar_installation.start.navigation.SolarPanelStartNavGraph

@AndroidEntryPoint
class SolarStartActivity : Hilt_SolarStartActivity() {
  companion object {
    private const val EXTRA_CHARGING_LOCATION_ID = "chargingLocationId"
    fun getStartIntent(context: Context, chargingLocationId: String): Intent {
      return Intent(context, SolarStartActivity::class.java)
        .putExtra(EXTRA_CHARGING_LOCATION_ID, chargingLocationId)
    }

    /**
     * Returns null when the intent is null or lacks the extra.
     */
    fun getChargingLocation(intent: Intent?): String? {
      return intent?.getStringExtra(EXTRA_CHARGING_LOCATION_ID)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Lets content draw behind the system bars, which the transparent navigation bar then exposes.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    window.navigationBarColor = Color.TRANSPARENT

    setContent {
      val systemUiController = rememberSystemUiController()

      // Runs after every successful composition, so light status-bar icons stay requested.
      SideEffect {
        systemUiController.statusBarDarkContentEnabled = false
      }

      GALSATOTheme {
        // The id read from the launching intent is echoed back with RESULT_OK, so the caller
        // learns which location to onboard.
        SolarPanelStartNavGraph(
          onStartSolarOnboarding = {
            setResult(RESULT_OK, Intent().putExtra(EXTRA_CHARGING_LOCATION_ID, getChargingLocation(intent)))
            finish()
          },
          onCloseSolarOnboarding = {
            finish()
          })
      }
    }
  }
}
