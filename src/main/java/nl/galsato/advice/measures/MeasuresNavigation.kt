/*
 * Builds the two-screen Compose navigation for measures: a list at route "list" and a detail
 * screen at "details/{id}". MeasuresNavigation hosts the graph starting at "list" and keeps a
 * destination listener that resets the view model's article-rated flag whenever the list becomes
 * current. A tap on a list item is logged and then handed to navigateToMeasure. The list derives
 * its UI state from the measure type through getUiState, while the detail screen passes the id
 * argument and the shared view model to MeasureDetails.
 */
package nl.galsato.advice.measures

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import nl.galsato.advice.R
import nl.galsato.advice.home.AdviceViewModel
import nl.galsato.advice.measures.persistance.entities.Measure
import nl.galsato.advice.measures.status.IMeasureStatusRepo
import nl.galsato.advice.measures.ui.MeasureListUIState
import nl.galsato.shared.RequestState
import nl.galsato.shared.extensions.logSelectContent

@Composable
fun MeasuresNavigation(
    navController: NavHostController,
    adviceViewModel: AdviceViewModel,
    measureType: MeasuresActivity.MeasureType,
    measures: RequestState<List<Measure>>,
    prospectTeaserLink: String? = null,
    measureStatusRepo: IMeasureStatusRepo,
    onBack: () -> Unit,
    onProspectTeaser: (String) -> Unit,
    onLinkClicked: (String) -> Unit,
    onRated: (Int) -> Unit,
    onGiveFeedback: () -> Unit,
) {
    val listener =
        NavController.OnDestinationChangedListener { _, destination: NavDestination, _ ->
            if (destination.route == "list") {
                adviceViewModel.resetIsArticleRated()
            }
        }
    // Keyed on navController, so the listener is added once per controller and removed when this
    // composable leaves composition or the controller changes. It is never left registered on a
    // stale controller.
    DisposableEffect(navController) {
        navController.addOnDestinationChangedListener(listener)
        onDispose {
            navController.removeOnDestinationChangedListener(listener)
        }
    }

    NavHost(navController = navController, startDestination = "list") {
        overview(
            measureType,
            measures,
            prospectTeaserLink,
            measureStatusRepo,
            {
                // Logs before navigating, using an empty title when it is null, a lowercased
                // category and the item id as extra parameters.
                logSelectContent(
                    "advice_article",
                    it.title.orEmpty(),
                    it.categoryName?.lowercase(),
                    bundleOf("item_id" to it.id),
                )
                navController.navigateToMeasure(it)
            },
            onBack,
            onProspectTeaser
        )
        // Back from details only pops this host's back stack, while back from the list goes to the
        // caller's onBack.
        details(adviceViewModel, { navController.popBackStack() }, onLinkClicked, onRated, onGiveFeedback)
    }
}

fun NavGraphBuilder.details(
    adviceViewModel: AdviceViewModel,
    onBack: () -> Unit,
    onLinkClicked: (String) -> Unit,
    onRated: (Int) -> Unit,
    onGiveFeedback: () -> Unit,
) {
    composable("details/{id}", arguments = listOf(navArgument("id") {})) {
        // If the argument is missing, id is null and the destination renders nothing.
        val id = it.arguments?.getString("id")
        if (id != null) {
            MeasureDetails(
                measureId = id,
                viewModel = adviceViewModel,
                onBackClicked = onBack,
                onLinkClicked = onLinkClicked,
                onRated = onRated,
                onGiveFeedback = onGiveFeedback
            )
        }
    }
}

private fun NavGraphBuilder.overview(
    measureType: MeasuresActivity.MeasureType,
    measures: RequestState<List<Measure>>,
    prospectTeaserLink: String? = null,
    measureStatusRepo: IMeasureStatusRepo,
    onMeasureClicked: (Measure) -> Unit,
    onBack: () -> Unit,
    onProspectTeaser: (String) -> Unit,
) {
    composable("list") {
        // Keyed only on measures, so the state is rebuilt when a new measures value arrives. A
        // change to measureType, prospectTeaserLink or the repo alone keeps the old state.
        val uiState = remember(measures) {

            // Loading and error states become an empty list, so the overview still renders with no
            // items.
            val items = (measures as? RequestState.Success)?.data.orEmpty()
            mutableStateOf(measureType.getUiState(items, prospectTeaserLink, measureStatusRepo))
        }

        MeasuresOverviewScreen(
            measureListUIState = uiState.value,
            onNavigateBack = onBack,
            onMeasureClicked = onMeasureClicked,
            onProspectTeaserClicked = onProspectTeaser
        )
    }
}

/**
 * The exhaustive when maps each type to fixed layout values. BIG_MEASURES gets a green label, a
 * 200.dp minimum size and a 300.dp height. SMALL_MEASURES gets no green label, 240.dp and 160.dp.
 */
fun MeasuresActivity.MeasureType.getUiState(
    measures: List<Measure>,
    prospectTeaserLink: String?,
    statusRepo: IMeasureStatusRepo
) = when (this) {
    MeasuresActivity.MeasureType.BIG_MEASURES -> MeasureListUIState(
        measureType = this,
        prospectTeaserLink = prospectTeaserLink,
        statusRepo = statusRepo,
        canShowGreenLabel = true,
        titleResId = R.string.measures_big_title,
        minSize = 200.dp,
        height = 300.dp,
        measures = measures
    )

    MeasuresActivity.MeasureType.SMALL_MEASURES -> MeasureListUIState(
        measureType = this,
        prospectTeaserLink = prospectTeaserLink,
        statusRepo = statusRepo,
        canShowGreenLabel = false,
        titleResId = R.string.measures_small_title,
        minSize = 240.dp,
        height = 160.dp,
        measures = measures
    )
}
