/*
 * Shows a green-gradient roof scan card only when a Hilt-provided view model reports it available,
 * and notifies the caller while it is shown. In previews the view model is skipped and the card is
 * drawn as visible with a no-op click.
 */
package nl.galsato.insight.presentation.overview.components.roof_scan

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import nl.galsato.R
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.insight.presentation.overview.components.SimpleCard

@Composable
fun InsightRoofScanItem(modifier: Modifier = Modifier, onCardClicked: () -> Unit, isShown: () -> Unit) {
    // Preview tooling has no Hilt graph, so the card is rendered directly instead of requesting
    // the view model.
    if (LocalInspectionMode.current) {
        InsightRoofScanItemContent(modifier = modifier, visible = true, onCardClicked = { })
    } else {
        val vm = hiltViewModel<InsightRoofScanViewModel>()
        val isShow = vm.uiState.collectAsState()

        // This runs during composition, so isShown fires again on every recomposition while the
        // state is true, not just once.
        if (isShow.value) {
            isShown.invoke()
        }

        InsightRoofScanItemContent(modifier = modifier, visible = isShow.value, onCardClicked = onCardClicked)
    }
}


@Composable
fun InsightRoofScanItemContent(modifier: Modifier = Modifier, visible: Boolean, onCardClicked: () -> Unit) {
    // When not visible nothing is emitted, so the card takes no space.
    if (visible) {
        SimpleCard(
            modifier = modifier,
            title = stringResource(R.string.insight_solarpanels_title),
            subTitle = stringResource(R.string.insight_solarpanels_subtitle),
            buttonText = stringResource(R.string.insight_solarpanels_button),
            backgroundBrush = Gradients.greenGradient,
            onCardClicked = onCardClicked,
        )
    }
}

@Preview
@Composable
fun InsightRoofScanItemPreview() {
    InsightRoofScanItemContent(modifier = Modifier, visible = true, onCardClicked = {})
}
