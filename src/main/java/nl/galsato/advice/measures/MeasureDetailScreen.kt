/*
 * Shows one advice article, looked up by id. MeasureDetails collects the article from
 * AdviceViewModel into a RequestState. When the article is missing, it shows a toast and goes
 * back. Otherwise it passes the article to MeasureDetailScreen, which hosts a two-destination
 * NavHost inside a modal bottom sheet layout: the scrolling article page and a white paper request
 * sheet. Each card on the page checks flags on the Measure and may render nothing. Link clicks
 * carry a MeasureLinkType up to a wrapper in MeasureDetails, which drops blank links and logs an
 * analytics event before forwarding the link. An inert repository and a preview close the file.
 */
package nl.galsato.advice.measures

import android.app.Application
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.google.accompanist.navigation.material.bottomSheet
import nl.galsato.compose.ArrowButton
import nl.galsato.compose.GALSATOTopAppBar
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.night
import nl.galsato.ev.calculator.RequestWhitePaperBottomSheetContent
import nl.galsato.ev.usecases.RequestWhitePaper
import nl.galsato.shared.persistance.entities.User
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import nl.galsato.advice.R
import nl.galsato.advice.TipCard
import nl.galsato.advice.home.AdviceViewModel
import nl.galsato.advice.measures.cards.DisclaimerCard
import nl.galsato.advice.measures.cards.MeasureIntroCard
import nl.galsato.advice.measures.cards.MeasureUSPCard
import nl.galsato.advice.measures.cards.RoofScanCard
import nl.galsato.advice.measures.cards.toGradient
import nl.galsato.advice.measures.network.model.ArticlesResponse
import nl.galsato.advice.measures.persistance.entities.Measure
import nl.galsato.advice.measures.ratings.RatingCard
import nl.galsato.advice.measures.ratings.use_case.impl.LogArticleRatingUsingFirebase
import nl.galsato.advice.measures.ratings.use_case.impl.MarkArticleRatedImpl
import nl.galsato.advice.measures.ratings.use_case.mock.WasArticleRatedMock
import nl.galsato.advice.measures.repository.IMeasureRepository
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.compose.ui.theme.snow
import nl.galsato.contract_extension.trigger.ui.use_case.ContractOfferTrigger
import nl.galsato.contract_extension.trigger.ui.use_case.GetContractOfferTrigger
import nl.galsato.ev.calculator.EvSavingsCalculator
import nl.galsato.shared.RequestState
import nl.galsato.shared.data
import nl.galsato.shared.extensions.logSelectContent
import nl.galsato.shared.persistance.models.MeteringPointWithTariffs
import nl.galsato.shared.use_case.AreThereUnselectedAppLinks

/**
 * Inert IMeasureRepository that the preview passes as both the local and the remote repository, so
 * no storage or network is touched.
 */
val mockMeasureRepo = object : IMeasureRepository {
    // flowOf() with no arguments completes at once without emitting, so collectors of these flows
    // receive no values.
    override fun updateMeasures(): Flow<ArticlesResponse> {
        return flowOf()
    }

    override fun getMeasures(): Flow<List<Measure>> {
        return flowOf()
    }

    override suspend fun insertMeasures(
        measures: List<Measure>,
        deleteExistingMeasures: Boolean
    ) {

    }

    override suspend fun deleteMeasures(measureIds: List<String>) {

    }

    // Always returns a fresh Measure built only from its constructor defaults plus sortOrder 0,
    // whatever id is asked for.
    override suspend fun getMeasureById(id: String): Measure {

        return Measure("", sortOrder = 0)
    }

    override suspend fun setSortOrder(id: String, order: Int) {

    }

    // Reports a fixed count of 1, independent of what insertMeasures or deleteMeasures were asked
    // to do, since those do nothing.
    override suspend fun getMeasureCount(): Int {
        return 1
    }

}

/**
 * Loads the article for measureId and chooses what to show from the request state. It adapts the
 * caller's plain link callback into the typed, analytics-logging callback that MeasureDetailScreen
 * expects.
 */
@Composable
fun MeasureDetails(
    measureId: String,
    viewModel: AdviceViewModel,
    onBackClicked: () -> Unit,
    onLinkClicked: (link: String) -> Unit,
    onRated: (rating: Int) -> Unit,
    onGiveFeedback: () -> Unit
) {

    // Starts as Loading, so nothing is drawn until measureFlow delivers its first state.
    var status by remember { mutableStateOf<RequestState<Measure?>>(RequestState.Loading) }
    val systemUiController = rememberSystemUiController()
    // SideEffect runs after every successful composition, so light status bar content is reapplied
    // even if another screen changed it in between.
    SideEffect {
        systemUiController.statusBarDarkContentEnabled = false
    }

    // Keyed on measureId: a new id cancels the old collection and starts a new one. Every emitted
    // state replaces status and triggers recomposition.
    LaunchedEffect(key1 = measureId) {
        viewModel
            .measureFlow(measureId)
            .collect { status = it }
    }

    when (val state = status) {
        is RequestState.Error -> {
            val isNetworkError = state.error is IOException
        }
        is RequestState.Success -> {
            val measure = status.data
            // A successful load with no article counts as unavailable: the user gets a short toast
            // and is sent back instead of seeing an empty page.
            if (measure == null) {
                Toast
                    .makeText(
                        LocalContext.current,
                        "Dit artikel is niet beschikbaar",
                        Toast.LENGTH_SHORT
                    )
                    .show()
                onBackClicked()
            } else {
                // The wrapper passed here receives both the link and its MeasureLinkType. Null or
                // blank links are dropped without logging. For example, a TIP click with a missing
                // tipCtaUrl arrives as an empty string and is ignored.
                MeasureDetailScreen(
                    measure,
                    viewModel,
                    onBackClicked,
                    onLinkClicked = { link: String?, type ->
                        if (!link.isNullOrBlank()) {
                            // The event type is "advice_article_" plus the link type's value. The
                            // name falls back to an empty string when the title is null. The
                            // category is lowercased or left null, and the measure id goes in as
                            // the item id.
                            logSelectContent(
                                type = "advice_article_" + type.value,
                                name = measure.title ?: "",
                                category = measure.categoryName?.lowercase(),
                                customParameters = bundleOf(FirebaseAnalytics.Param.ITEM_ID to measure.id)
                            )

                            onLinkClicked(link)
                        }
                    },
                    onRated = onRated,
                    onGiveFeedback = onGiveFeedback
                )
            }
        }
        // While loading, only the theme wrapper is composed, with no content inside it.
        RequestState.Loading -> GALSATOTheme {
        }
        RequestState.Idle -> {}
    }

}

/**
 * Hosts the article's navigation: the page itself and the white paper sheet opened from the EV
 * calculator card.
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
@Composable
fun MeasureDetailScreen(
    measure: Measure,
    viewModel: AdviceViewModel,
    onBackClicked: () -> Unit,
    onLinkClicked: (link: String?, type: MeasureLinkType) -> Unit,
    onRated: (rating: Int) -> Unit,
    onGiveFeedback: () -> Unit
) {
    // Sits directly in the composable body, so it runs again on every recomposition of this
    // screen, not just once per article.
    measure.logToAnalytics()

    // Null until the LiveData holds a value. The roof scan card and the solar-panel flag for the
    // EV calculator both read it.
    val activeAddress by
        viewModel.activeAddress.observeAsState()

    // The controller must be built from this navigator. Otherwise bottomSheet destinations would
    // have nothing to render them inside ModalBottomSheetLayout.
    val bottomSheetNavigator = rememberBottomSheetNavigator()
    val navController = rememberNavController(bottomSheetNavigator)
    // user is null until userFlow first emits; the nav graph reads the current one when its sheet shows.
    val user by viewModel.userFlow.collectAsState(initial = null)

    val context = LocalContext.current

    ModalBottomSheetLayout(
        bottomSheetNavigator = bottomSheetNavigator,
        sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        sheetBackgroundColor = Color.snow,
        scrimColor = Color.Black.copy(alpha = 0.4f)
    ) {
        // The graph always opens on "details". "whitepaper" is reached only from the EV calculator
        // card.
        NavHost(navController = navController, startDestination = "details") {
            measureDetailNavGraph(
                context,
                navController,
                viewModel,
                onBackClicked,
                measure,
                onLinkClicked,
                onGiveFeedback,
                activeAddress,
                { user },
                onRated
            )

        }
    }
}

/**
 * The article page ("details") and the white paper request sheet ("whitepaper") that the EV
 * calculator on it opens.
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
fun NavGraphBuilder.measureDetailNavGraph(
    context: Context,
    navController: NavController,
    viewModel: AdviceViewModel,
    onBackClicked: () -> Unit,
    measure: Measure,
    onLinkClicked: (link: String?, type: MeasureLinkType) -> Unit,
    onGiveFeedback: () -> Unit,
    activeAddress: AddressWithMeteringPoints?,
    user: () -> User?,
    onRated: (rating: Int) -> Unit,
) {
    // The cards are stacked in a fixed order inside one scrolling column. Cards whose flags are
    // off emit nothing and take up no space.
    composable("details") {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.snow)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            GALSATOTopAppBar(onBack = onBackClicked, title = measure.title.orEmpty())
            // Each card tags its clicks with its own MeasureLinkType. That type becomes part of
            // the analytics event type in MeasureDetails.
            IntroCard(measure) { onLinkClicked(it, MeasureLinkType.ACTION) }
            // Uses the measure's ctaUrl, not a URL from the card, and tags it SOLAR.
            RoofScanCard(measure, activeAddress?.electricityMeter, viewModel) {
                onLinkClicked(measure.ctaUrl, MeasureLinkType.SOLAR)
            }
            // Counts as having solar panels only when an active address exists and reports that it
            // can produce electricity. A null address gives false.
            EvCalculatorCard(activeAddress?.canProduceElectricity() == true, measure) {
                navController.navigate("whitepaper")
            }
            USPsCard(measure) { onLinkClicked(it, MeasureLinkType.USP) }
            TipCard(measure) { onLinkClicked(it, MeasureLinkType.TIP) }
            Disclaimer(measure)
            ArticleRatingCard(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp)
                    .widthIn(max = dimensionResource(id = R.dimen.constraintWidthMax)),
                onRated = onRated,
                onGiveFeedback = onGiveFeedback
            )
        }
    }
    // The user is read through the lambda when the sheet composes. A user that arrives after the
    // graph was built is therefore still picked up.
    bottomSheet("whitepaper") {
        val user = user()
        // With no user yet, the email field is prefilled with an empty string.
        RequestWhitePaperBottomSheetContent(email = user?.email.orEmpty()) {
            // Counts as sent only if a user exists and RequestWhitePaper returns true. A thrown
            // exception is turned into false by runCatching, so failures show the failure toast
            // instead of crashing.
            val sent = user != null && runCatching { RequestWhitePaper(user) }.getOrDefault(false)
            Toast.makeText(
                context,
                if (sent) R.string.measure_whitepaper_sent else R.string.measure_whitepaper_failed,
                Toast.LENGTH_SHORT
            ).show()
            // Pops the sheet off the back stack after either toast, returning to the article page.
            navController.popBackStack()
        }
    }
}

/**
 * Shown under the rating card after a negative rating: asks for feedback.
 */
@Composable
fun ArticleRatingCardFooter(onGiveFeedback: () -> Unit) {
    // Feedback text over a full-width arrow button. The button only invokes the caller's callback.
    Column(modifier = Modifier.padding(16.dp)) {
        Text(
            text = stringResource(id = R.string.measure_rating_feedback_text),
            color = Color.night,
            style = TextStyle.bodyLargeRegular
        )
        ArrowButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            text = stringResource(id = R.string.measure_rating_feedback_button),
            onClick = onGiveFeedback
        )
    }
}

/**
 * Turns the rating card's yes/no answer into a score for onRated: 1 for a positive answer, -1 for
 * a negative one.
 */
@Composable
fun ArticleRatingCard(modifier: Modifier = Modifier, onRated: (rating: Int) -> Unit, onGiveFeedback: () -> Unit) {
    // rememberSaveable keeps the footer visible across configuration changes. Nothing sets it back
    // to false, so a later positive answer leaves the footer shown.
    val showFooter = rememberSaveable { mutableStateOf(false) }
    RatingCard(
        modifier = modifier,
        onRated = { answer ->
            onRated(if (answer) 1 else -1)
            if (!answer) {
                showFooter.value = true
            }
        },
        footer = {
            AnimatedVisibility(visible = showFooter.value) {
                ArticleRatingCardFooter(onGiveFeedback)
            }
        }
    )
}

@Composable
private fun IntroCard(measure: Measure, onLinkClicked: (String) -> Unit) {
    MeasureIntroCard(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp)
            .widthIn(max = dimensionResource(id = R.dimen.constraintWidthMax)),
        measure = measure,
        onClick = onLinkClicked
    )
}

/**
 * Shows the roof scan result for the active address's electricity meter. Solar potential is loaded
 * through the view model, and the card is drawn once a result exists.
 */
@Composable
private fun RoofScanCard(
    measure: Measure,
    tariffs: MeteringPointWithTariffs?,
    model: AdviceViewModel,
    onClick: () -> Unit
) {

    // Needs an electricity meter and showDakscan set to exactly true. A null flag hides the card.
    if (tariffs == null || measure.showDakscan != true) return

    // Placed before the data check so loading starts even while no result exists yet. It runs
    // again only when the meter's ean changes.
    LaunchedEffect(key1 = tariffs.ean) { model.loadSolarPotential(tariffs.ean) }

    // Draws nothing until the view model holds a solar savings value.
    val state = model.solarSavings.value ?: return

    RoofScanCard(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp)
            .widthIn(max = dimensionResource(id = R.dimen.constraintWidthMax)),
        data = state,
        powerUsageSJV = tariffs.getSJV(),
        backgroundBrush = measure.dakscanColor?.light?.toGradient(),
        onClick = onClick
    )
}

/**
 * Renders the EV savings calculator only when showEvRekenmodule is exactly true. Null or false
 * emits nothing.
 */
@Composable
fun EvCalculatorCard(
    hasSolarPanels: Boolean,
    measure: Measure,
    onRequestWhitePaper: () -> Unit
) {
    if (measure.showEvRekenmodule == true)
        EvSavingsCalculator(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp)
                .widthIn(max = dimensionResource(id = R.dimen.constraintWidthMax)),
            hasSolarPanels = hasSolarPanels,
            onRequestWhitePaper = onRequestWhitePaper
        )
}

/**
 * Shows the USP block for the measure. MeasureUSPCard passes the clicked link back up.
 */
@Composable
private fun USPsCard(measure: Measure, onLinkClicked: (String) -> Unit) {
    // Hidden unless the block is switched on and uspList has at least one entry, so an enabled but
    // empty list renders nothing.
    if (measure.showUspBlock != true || measure.uspList.isNullOrEmpty()) return
    MeasureUSPCard(
        Modifier
            .padding(horizontal = 16.dp)
            .widthIn(max = dimensionResource(id = R.dimen.constraintWidthMax))
            .fillMaxWidth()
            .padding(bottom = 16.dp),
        measure,
        onLinkClicked
    )
}

/**
 * Builds the tip card from the measure's tip fields, trimming each text.
 */
@Composable
private fun TipCard(measure: Measure, onLinkClicked: (String) -> Unit) {
    if (measure.showTipBlock != true) return
    // A null main text hides the whole card. A blank one still renders, because only null triggers
    // the return.
    val mainText = measure.tipMainText?.trim() ?: return
    // A missing CTA title or tip title becomes an empty string, so the card still renders without
    // them.
    val heading = measure.tipCtaTitle?.trim() ?: ""
    val title = measure.tipTitle?.trim() ?: ""
    // The card background uses the tip colour's light gradient. When either part of it is null, it
    // falls back to the vertical green gradient.
    TipCard(
        Modifier
            .padding(horizontal = 16.dp)
            .widthIn(max = dimensionResource(id = R.dimen.constraintWidthMax))
            .fillMaxWidth()
            .padding(bottom = 16.dp),
        buttonText = heading,
        showButton = measure.showTipButton(),
        title = title,
        text = mainText,
        cardBrush = measure.tipColor?.light?.toGradient() ?: Gradients.greenGradientVertical,
        onClick = { onLinkClicked(measure.tipCtaUrl.orEmpty()) }
    )
}

/**
 * Shows the disclaimer only when showDisclaimer is exactly true. A null text is shown as an empty
 * string.
 */
@Composable
private fun Disclaimer(measure: Measure) {
    if (measure.showDisclaimer == true)
        DisclaimerCard(
            Modifier
                .widthIn(max = dimensionResource(id = R.dimen.constraintWidthMax))
                .padding(bottom = 16.dp),
            text = measure.disclaimerText?.trim() ?: "",
        )
}

// - PREVIEWS

@Preview
@Composable
fun MeasureDetailPreview() {
    val context = LocalContext.current

    // Builds a real AdviceViewModel from plain Application instances, the inert repository for
    // both sources, a contract trigger that only emits None, and a rating check that always
    // answers false.
    MeasureDetails(
        measureId = "",
        viewModel = AdviceViewModel(
            application = Application(),
            areThereUnselectedAppLinks = AreThereUnselectedAppLinks(Application()),
            wasArticleRated = WasArticleRatedMock(false),
            markArticleRated = MarkArticleRatedImpl(
                context,
                LogArticleRatingUsingFirebase(FirebaseAnalytics.getInstance(context))
            ),
            getContractOfferTrigger = object : GetContractOfferTrigger {
                override fun invoke(): Flow<ContractOfferTrigger> {
                    return flowOf(ContractOfferTrigger.None)
                }

            },
            localMeasureRepository = mockMeasureRepo,
            remoteMeasureRepository = mockMeasureRepo,
        ),
        onBackClicked = { },
        onLinkClicked = { _ -> },
        onRated = { _ -> },
        onGiveFeedback = { }
    )

}
