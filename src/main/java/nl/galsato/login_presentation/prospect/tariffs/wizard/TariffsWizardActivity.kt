/*
 * Hosts the tariff wizard screen and turns its events into view model updates or a result for the
 * calling screen. The screen gets handleEvent as its only callback. A household-size choice is
 * only stored in the view model. A property-type choice is stored, and then the default usages are
 * read and sent back with RESULT_OK before the activity closes. Going back closes the activity
 * without setting any result.
 */
package nl.galsato.login_presentation.prospect.tariffs.wizard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TariffsWizardActivity : Hilt_TariffsWizardActivity() {
    private val viewModel: TariffsWizardViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets the content draw behind the system bars (edge-to-edge), so the Compose screen must
        // handle insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            TariffsWizardScreen(::handleEvent)
        }
    }

    private fun handleEvent(event: TariffsWizardUiEvents) {
        when(event) {
            TariffsWizardUiEvents.OnGoBack -> finish()
            is TariffsWizardUiEvents.OnSetNumberOfPersons -> viewModel.selectedNumberOfPersons = event.numberOfPersons
            is TariffsWizardUiEvents.OnSetPropertyType -> {
                viewModel.selectedPropertyType = event.propertyType

                // This runs only after the property type is stored, so that choice is already in
                // the view model when the defaults are computed.
                val defaultUsages = viewModel.getDefaultUsages()

                val returnIntent = Intent()
                returnIntent.putExtra(EXTRA_DEFAULT_USAGES_KEY, defaultUsages)
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            }
        }
    }

    companion object {
        /**
         * The caller reads the returned default usages from the result intent under this key.
         */
        const val EXTRA_DEFAULT_USAGES_KEY = "defaultUsages"

        fun getStartIntent(context: Context) = Intent(context, TariffsWizardActivity::class.java)
    }
}
