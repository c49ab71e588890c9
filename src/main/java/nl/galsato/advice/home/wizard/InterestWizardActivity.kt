/*
 * Shows the interest wizard screen. getStartIntent packs the area list and an introduction flag
 * into the Intent. onCreate unpacks them, seeds the view model with only the unanswered areas and
 * logs the screen. It then shows the InterestWizard composable with a title and description picked
 * by the flag, and passes finish so the UI can close the activity.
 */
package nl.galsato.advice.home.wizard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import nl.galsato.advice.R
import nl.galsato.shared.analytics.AnalyticsHelper
import nl.galsato.shared.network.models.InterestArea

class InterestWizardActivity : ComponentActivity() {
    private val viewModel : InterestWizardViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // The !! throws if the activity starts without the array extra, so callers should build
        // the Intent with getStartIntent; each element is cast back to InterestArea.
        val interestAreas = intent.getParcelableArrayExtra(INTEREST_AREAS_KEY)!!.map { it as InterestArea }
        val isIntroduction = intent.getBooleanExtra(IS_INTRODUCTION_KEY, false)
        // Areas whose isInterested is null have never been answered. For example, of three areas
        // with true, null and null, only the two null ones reach the wizard.
        val unansweredInterestAreas = interestAreas.filter { it.isInterested == null }

        viewModel.isIntroduction = isIntroduction
        // The view model outlives configuration changes, so seeding only when it is empty keeps
        // the user's edits after rotation; every unanswered area starts out selected, tracked by
        // description.
        if (viewModel.interestAreas.isEmpty()) {
            viewModel.interestAreas.addAll(unansweredInterestAreas)
            viewModel.selectedInterestAreas.addAll(unansweredInterestAreas.map { it.description })
        }

        val titleRes = if (isIntroduction) R.string.interest_wizard_new_title else R.string.interest_wizard_added_title
        val descriptionRes = if (isIntroduction) R.string.interest_wizard_new_description else R.string.interest_wizard_added_description
        AnalyticsHelper.logScreen(
            this, AnalyticsHelper.Screen.INTERESTAREA_WIZARD, bundleOf(
                "item_category" to (if (isIntroduction) "advice_wizard_intro" else "advice_wizard_new")
            )
        )
        setContent {
            InterestWizard(
                viewModel,
                stringResource(titleRes),
                stringResource(descriptionRes),
                ::finish
            )
        }
    }

    companion object {
        private const val INTEREST_AREAS_KEY = "interestAreas"
        private const val IS_INTRODUCTION_KEY = "isIntroduction"

        fun getStartIntent(context: Context, interestAreas: List<InterestArea>, isIntroduction: Boolean): Intent {
            return Intent(context, InterestWizardActivity::class.java).apply {
                putExtra(INTEREST_AREAS_KEY, interestAreas.toTypedArray())
                putExtra(IS_INTRODUCTION_KEY, isIntroduction)
            }
        }
    }
}
