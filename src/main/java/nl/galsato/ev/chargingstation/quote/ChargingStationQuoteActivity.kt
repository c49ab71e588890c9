/*
 * Starts the quote flow in Compose with edge-to-edge drawing, sharing one activity-scoped view
 * model with the navigation host.
 */
package nl.galsato.ev.chargingstation.quote

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import dagger.hilt.android.AndroidEntryPoint
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.ev.chargingstation.quote.navigation.QuoteNavHost

/**
 * Hosts the charging station quote flow (QuoteNavHost); closing the flow finishes the activity.
 */
@AndroidEntryPoint
class ChargingStationQuoteActivity : Hilt_ChargingStationQuoteActivity() {

    /**
     * Created lazily on first access, through the Hilt-wrapped default factory of the parent
     * class, and kept across configuration changes.
     */
    private val viewModel: ChargingStationQuoteViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drawing behind the system bars leaves inset handling to the Compose content.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            GALSATOTheme {
                QuoteNavHost(viewModel = viewModel, onClose = { finish() })
            }
        }
    }

    companion object {
        /**
         * Builds an explicit intent with no extras.
         */
        fun getStartIntent(context: Context) =
            Intent(context, ChargingStationQuoteActivity::class.java)
    }
}
