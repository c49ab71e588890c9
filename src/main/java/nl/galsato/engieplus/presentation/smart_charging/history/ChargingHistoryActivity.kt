/*
 * Shows the charging history screen. The activity gets its view model, collects the view model's
 * state flow inside Compose and redraws the screen with each new state. It closes itself when the
 * screen's callback fires.
 */
package nl.galsato.engieplus.presentation.smart_charging.history

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.view.WindowCompat
import dagger.hilt.android.AndroidEntryPoint
import nl.galsato.compose.ui.theme.GALSATOTheme

@AndroidEntryPoint
class ChargingHistoryActivity : Hilt_ChargingHistoryActivity() {
    val viewModel by viewModels<ChargingHistoryViewModel>()

    companion object {
        // Builds an explicit intent with no extras, because the screen needs no arguments.
        fun getStartIntent(context: Context) = Intent(context, ChargingHistoryActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets the content draw behind the system bars, so the screen itself must handle the
        // insets.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.navigationBarColor = Color.TRANSPARENT

        setContent {
            val uiState by viewModel.uiState.collectAsState()

            GALSATOTheme {
                ChargingHistoryScreen(uiState = uiState) {
                    finish()
                }
            }
        }
    }
}
