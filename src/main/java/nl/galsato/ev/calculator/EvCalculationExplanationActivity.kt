/*
 * Shows the calculation explanation screen for a kilometre count that callers pass in through
 * getStartIntent, and finishes the activity when that screen reports a back press.
 */
package nl.galsato.ev.calculator

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

class EvCalculationExplanationActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {

            // Falls back to 0 when the extra is absent, for example when the intent was not built
            // with getStartIntent.
            val kilometers = intent.getIntExtra(
                KILOMETERS,
                0,
            )

            EvCalculationExplanationScreen(kilometers = kilometers, onBackClicked = { finish() })
        }
    }

    companion object {
        private const val KILOMETERS = "KILOMETERS"

        /**
         * Build the intent here so the kilometre count is stored under the same key the activity
         * reads back.
         */
        fun getStartIntent(context: Context, kilometers: Int): Intent {
            return Intent(context, EvCalculationExplanationActivity::class.java).apply {
                putExtra(KILOMETERS, kilometers)
            }
        }
    }
}
