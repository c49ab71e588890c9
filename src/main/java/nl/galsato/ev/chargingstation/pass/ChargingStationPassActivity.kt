package nl.galsato.ev.chargingstation.pass

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Window

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import androidx.lifecycle.LifecycleOwner

import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.shared.tools.SecureScreenManipulator
import nl.galsato.shared.tools.SecureScreenManipulatorImpl

/**
 * Each activity instance gets its own SecureScreenManipulatorImpl to handle screen securing.
 */
class ChargingStationPassActivity : ComponentActivity(), SecureScreenManipulator by SecureScreenManipulatorImpl() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The window is registered before any content is set.
        registerWindow(window, this)

        // Content draws behind the system bars, so the composables must handle insets themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            GALSATOTheme {

                // Closing the navigation finishes the whole activity.
                ChargingStationPassNavigation {
                    finish()
                }

            }
        }

    }

    companion object {
        /**
         * No extras are needed to start this screen.
         */
        fun getStartIntent(context: Context) =
            Intent(context, ChargingStationPassActivity::class.java)
    }
}
