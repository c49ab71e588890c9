/*
 * Hosts a Compose screen that shows either a list of big or small measures or the details of one
 * measure, depending on which intent extra started it. The companion builds the two kinds of start
 * intent, and onCreate reads those extras back to choose the branch. Measure data and the
 * contract-offer trigger come from AdviceViewModel as LiveData and a Flow. Choosing the prospect
 * banner launches a contract-offer flow, and when that flow asks to show contact details the
 * activity returns RESULT_SHOW_CONTACT to its caller and closes.
 */
package nl.galsato.advice.measures

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowCompat
import androidx.navigation.compose.rememberNavController
import dagger.hilt.android.AndroidEntryPoint
import nl.galsato.advice.home.AdviceViewModel
import nl.galsato.advice.measures.ratings.ArticleRatingListener
import nl.galsato.advice.measures.ratings.ArticleRatingListenerImpl
import nl.galsato.contract_extension.ContractExtensionActivity
import nl.galsato.contract_extension.ContractOfferResult
import nl.galsato.contract_extension.registerForContractOfferResult
import nl.galsato.contract_extension.trigger.ui.use_case.ContractOfferTrigger
import nl.galsato.feedback.FeedbackFragment
import nl.galsato.shared.RequestState
import nl.galsato.shared.extensions.logSelectContent
import nl.galsato.shared.extensions.openWebsite

/**
 * Rating behaviour is delegated to ArticleRatingListenerImpl, which supplies the
 * wasRatedPositively used in both branches.
 */
@AndroidEntryPoint
class MeasuresActivity : Hilt_MeasuresActivity(), ArticleRatingListener by ArticleRatingListenerImpl() {

    /**
     * Scoped to this activity, so the same view model instance is handed to both the list and
     * detail composables.
     */
    private val adviceViewModel: AdviceViewModel by viewModels()

    /**
     * Registered as a field initializer because activity result launchers must exist before the
     * activity is started; only a ShowContact result ends the screen, and other results leave it
     * open.
     */
    private val contractOfferLauncher = registerForContractOfferResult { offerResult ->
        if (offerResult is ContractOfferResult.ShowContact) {
            setResult(RESULT_SHOW_CONTACT)
            finish()
        }
    }

    /**
     * Passed as an intent extra; an enum is Serializable, so putExtra uses the Serializable
     * overload and get returns the same constant.
     */
    enum class MeasureType(val id: String) {
        BIG_MEASURES("5ede7646-3b66-4bc2-8105-3960d9989208"),
        SMALL_MEASURES("1f20af34-eed4-4e9f-96a1-e67aaf8cb778")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Draws edge to edge, so the composables are responsible for handling system bar insets.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.navigationBarColor = Color.White.toArgb()

        // The safe cast yields null when the extra is absent or has another type, which sends
        // control to the detail branch.
        @Suppress("UNCHECKED_CAST")
        val measureType = intent.extras?.get(MEASURE_TYPE) as? MeasureType
        val measureDetailId = intent.extras?.getString(MEASURE_ID)

        // A measure type takes precedence over a detail id; with neither extra, the content stays
        // empty.
        setContent {
            val controller = rememberNavController()
            if (measureType != null) {
                // Until the LiveData emits, the screen receives RequestState.Loading.
                val measuresState = if (measureType == MeasureType.BIG_MEASURES) {
                    adviceViewModel.bigMeasures.observeAsState(RequestState.Loading)
                } else {
                    adviceViewModel.smallMeasures.observeAsState(RequestState.Loading)
                }
                val contractOfferTrigger =
                    adviceViewModel.getContractOfferTrigger().collectAsState(ContractOfferTrigger.None)
                // Keyed on the trigger value, so the derived flag is rebuilt whenever the trigger
                // changes; the banner appears only for AddressHasContractOffer.
                val showPrarisBanner = remember(contractOfferTrigger.value) {
                    derivedStateOf { contractOfferTrigger.value is ContractOfferTrigger.AddressHasContractOffer }
                }
                MeasuresNavigation(
                    navController = controller,
                    adviceViewModel = adviceViewModel,
                    measureType = measureType,
                    measures = measuresState.value,
                    // Only the presence of a link matters; its value is not used for the banner
                    prospectTeaserLink = if (showPrarisBanner.value) "any-link-will-do" else null,
                    measureStatusRepo = adviceViewModel.measureStatusRepo,
                    onBack = { finish() },
                    onProspectTeaser = {
                        contractOfferLauncher.launch(ContractExtensionActivity.getStartIntent(this@MeasuresActivity))
                        logSelectContent(
                            type = "manage",
                            name = "manage_become_client",
                            category = "manage_banner"
                        )
                    },
                    onLinkClicked = ::onLinkClicked,
                    onRated = { if (it == 1) wasRatedPositively(this@MeasuresActivity) },
                    onGiveFeedback = {
                        this@MeasuresActivity.startActivity(FeedbackFragment.getIntent(this@MeasuresActivity))
                    }
                )
            } else if (measureDetailId != null) {
                // Arguments are positional, in this order: back, link, rating and feedback,
                // mirroring the list callbacks; a rating of 1 counts as positive, and any other
                // value, such as 0, is ignored.
                MeasureDetails(measureDetailId,
                    adviceViewModel,
                    { finish() },
                    { onLinkClicked(it) },
                    { if (it == 1) wasRatedPositively(this@MeasuresActivity) },
                    { this@MeasuresActivity.startActivity(FeedbackFragment.getIntent(this@MeasuresActivity)) }
                )
            }
        }
    }

    private fun onLinkClicked(url: String) {
        openWebsite(url)
    }

    companion object {

        private const val MEASURE_TYPE = "measureType"
        private const val MEASURE_ID = "measureId"
        private const val PROSPECT_TEASER_LINK = "prospectTeaserLink"
        /**
         * RESULT_FIRST_USER is 1, so this evaluates to 2, which callers compare against to decide
         * whether to show contact details.
         */
        const val RESULT_SHOW_CONTACT = Activity.RESULT_FIRST_USER + 1

        fun getStartIntent(
            context: Context,
            type: MeasureType,
            prospectTeaserLink: String? = null
        ): Intent {

            val measuresIntent = Intent(context, MeasuresActivity::class.java)
            measuresIntent.putExtra(MEASURE_TYPE, type)
            measuresIntent.putExtra(PROSPECT_TEASER_LINK, prospectTeaserLink)
            return measuresIntent
        }

        /**
         * Carries only the id, so onCreate finds no measure type and renders MeasureDetails.
         */
        fun getStartDetailIntent(context: Context, id: String): Intent {
            val measureIntent = Intent(context, MeasuresActivity::class.java)
            measureIntent.putExtra(MEASURE_ID, id)
            return measureIntent
        }
    }
}
