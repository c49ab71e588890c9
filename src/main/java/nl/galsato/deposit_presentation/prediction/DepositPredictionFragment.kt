/*
 * Hosts a Compose prediction card inside a Fragment and turns the card's UI events into view-model
 * calls, navigation or info dialogs. onCreateView only creates an empty ComposeView, and
 * onViewCreated gives it content that collects the view model's uiState, so each new state redraws
 * the card. Card events come back through handleEvent. Rating-info events build a Dutch message
 * from the rating and product plus a date-based explainer. Both dialog kinds show on the child
 * fragment manager under the same "dialogInfo" tag.
 */
package nl.galsato.deposit_presentation.prediction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.deposit_domain.insight.model.Bad
import nl.galsato.deposit_domain.insight.model.Gas
import nl.galsato.deposit_domain.insight.model.Good
import nl.galsato.deposit_domain.insight.model.Neutral
import nl.galsato.deposit_domain.insight.model.Power
import nl.galsato.deposit_domain.insight.model.PowerProduction
import nl.galsato.deposit_domain.insight.model.PredictionProduct
import nl.galsato.deposit_domain.insight.model.ProgressRating
import nl.galsato.deposit_presentation.forecast.ForecastFragment
import nl.galsato.shared.ui.SimpleAlertDialog
import org.joda.time.DateTime

@AndroidEntryPoint
class DepositPredictionFragment : Hilt_DepositPredictionFragment() {

    private lateinit var composeView: ComposeView
    private val viewModel: DepositPredictionViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Kept in a field because content is set later, in onViewCreated, not here.
        composeView = ComposeView(requireContext())
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Besides drawing the card, the content turns off clipping on the parent, so the card can
        // draw outside the ComposeView's bounds. The safe cast skips this when the parent is
        // missing or not a ViewGroup, and it runs again on every recomposition.
        composeView.setContent {
            // Reading state.value inside the content makes the card recompose on each new uiState
            // emission.
            val state = viewModel.uiState.collectAsState()
            GALSATOTheme {
                InsightPredictionCard(modifier = Modifier.padding(horizontal = 10.dp), uiState = state.value, onEvent = ::handleEvent)
            }
            (composeView.parent as? ViewGroup)?.clipChildren = false
        }
    }

    /**
     * Passed to the card as the function reference ::handleEvent. Details opens ForecastFragment
     * with the host activity, and Error shows the event's error text as the dialog body.
     */
    fun handleEvent(uiEvent: InsightPredictionCardUIEvent) {
        when (uiEvent) {
            is ChangeActiveProduct -> viewModel.changeActiveProduct(uiEvent.product)
            is Details -> ForecastFragment.start(requireActivity())
            is RatingInfo -> {
                // This when is an expression with no else, so it compiles only if Gas, Power and
                // PowerProduction cover every PredictionProduct.
                val title = when (uiEvent.product) {
                    is Gas -> "Gas"
                    is Power -> "Stroom"
                    is PowerProduction -> "Teruglevering"
                }
                SimpleAlertDialog.create(
                    title,
                    getTextFor(
                        uiEvent.rating,
                        uiEvent.product,
                        uiEvent.product is PowerProduction
                    ),
                    "OK"
                )
                    .show(childFragmentManager, "dialogInfo")
            }
            is Error -> SimpleAlertDialog.create(
                "Geen voorspelling",
                uiEvent.error,
                "OK"
            )
                .show(childFragmentManager, "dialogInfo")
        }
    }

    /**
     * The rating picks the main sentence and the product picks its wording; the explainer suffix
     * is then appended after a blank line.
     */
    private fun getTextFor(
        rating: ProgressRating,
        product: PredictionProduct,
        powerProduction: Boolean
    ): String {
        val text = when (rating) {
            Bad -> getBadTextFor(product)
            Neutral -> getNeutralTextFor(product)
            Good -> getPositiveTextFor(product)
        }
        // Uses the current time when the product carries no date.
        val date = product.date ?: DateTime.now()
        val suffix = getExplainerSuffix(date, powerProduction)
        return text + suffix
    }

    private fun getExplainerSuffix(date: DateTime, powerProduction: Boolean): String {
        // The flag switches the noun between production and usage. Joda formats "d MMMM" in the
        // default locale, so the 5th of March prints as "5 March" on an English device.
        return "\n\nHet stipje langs de lijn geeft aan waar wij verwachten dat jouw ${if (powerProduction) "teruglevering" else "verbruik"} op ${
            date.toString(
                "d MMMM"
            )
        } zou zitten."
    }

    /**
     * For PowerProduction the direction flips: Bad means less returned to the grid than predicted,
     * not more used.
     */
    private fun getBadTextFor(product: PredictionProduct): String {
        return when (product) {
            is Gas -> "Het lijkt er op dat je deze maand meer gas verbruikt dan voorspeld is."
            is Power -> "Het lijkt er op dat je deze maand meer stroom verbruikt dan voorspeld is."
            is PowerProduction -> "Het lijkt er op dat je deze maand minder stroom hebt teruggeleverd dan voorspeld is."
        }
    }

    private fun getNeutralTextFor(product: PredictionProduct): String {
        return when (product) {
            is Gas -> "Je doet het goed! Dat betekent dat je deze maand waarschijnlijk evenveel gas verbruikt als voorspeld is."
            is Power -> "Je doet het goed! Dat betekent dat je deze maand waarschijnlijk evenveel stroom verbruikt als voorspeld is."
            is PowerProduction -> "Je doet het goed! Dat betekent dat je deze maand waarschijnlijk evenveel stroom teruglevert als voorspeld is."
        }
    }

    /**
     * Good and Neutral share the same opening praise; only the comparison word differs, and it
     * flips for PowerProduction.
     */
    private fun getPositiveTextFor(product: PredictionProduct): String {
        return when (product) {
            is Gas -> "Je doet het goed! Dat betekent dat je deze maand waarschijnlijk minder gas verbruikt dan voorspeld is."
            is Power -> "Je doet het goed! Dat betekent dat je deze maand waarschijnlijk minder stroom verbruikt dan voorspeld is."
            is PowerProduction -> "Je doet het goed! Dat betekent dat je deze maand waarschijnlijk meer stroom teruglevert dan voorspeld is."
        }
    }
}
