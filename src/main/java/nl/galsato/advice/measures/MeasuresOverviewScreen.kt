/*
 * Draws one category's measures as a grid of cards under a top bar with a back action. Everything
 * it shows comes from MeasureListUIState, and every click is passed up through a callback: the
 * teaser link, the clicked measure, or a back action. A teaser card spans the full first row when
 * the state carries a link, and the measure cards follow in list order.
 */
package nl.galsato.advice.measures

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nl.galsato.advice.measures.persistance.entities.Measure
import nl.galsato.advice.measures.ui.MeasureListUIState
import nl.galsato.compose.GALSATOTopAppBar
import nl.galsato.compose.ui.theme.snow

/**
 * The "list" route: every measure of one category in a grid of cards at least minSize wide, with
 * the prospect teaser on top while there is a teaser link.
 */
@Composable
fun MeasuresOverviewScreen(
    measureListUIState: MeasureListUIState,
    onNavigateBack: () -> Unit,
    onMeasureClicked: (Measure) -> Unit,
    onProspectTeaserClicked: (String) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize().background(Color.snow)) {
        // The title is resolved from a string resource id held in the state, so it follows the
        // device language.
        GALSATOTopAppBar(onBack = onNavigateBack, title = stringResource(measureListUIState.titleResId))
        // Adaptive columns fit as many columns as the width allows, each at least minSize wide.
        // Example: a 360 dp grid minus 16 dp padding on each side leaves 328 dp. With minSize 150
        // dp and 8 dp spacing, that gives (328+8)/(150+8) = 2 columns, each (328-8)/2 = 160 dp
        // wide.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(measureListUIState.minSize),
            contentPadding = PaddingValues(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The teaser is added only when a link is present. It spans every column of its line,
            // so it sits alone above the cards.
            measureListUIState.prospectTeaserLink?.let { link ->
                item(span = { GridItemSpan(maxLineSpan) }) {
                    ProspectTeaserCard(onClicked = { onProspectTeaserClicked(link) })
                }
            }
            // Keyed by measure id so Compose keeps each card's state with its measure when the
            // list changes. Ids must be unique in the list, because a lazy grid refuses a repeated
            // key. Every card gets the same height from the state, so rows line up.
            items(measureListUIState.measures, key = { it.id }) { measure ->
                MeasureCard(
                    modifier = Modifier.height(measureListUIState.height),
                    measure = measure,
                    measureStatusRepo = measureListUIState.statusRepo,
                    onClicked = { onMeasureClicked(measure) },
                    canShowGreenLabel = measureListUIState.canShowGreenLabel
                )
            }
        }
    }
}
