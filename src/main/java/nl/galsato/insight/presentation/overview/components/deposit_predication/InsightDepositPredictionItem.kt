/*
 * Renders the deposit prediction card in Compose by reading a Boolean from its Hilt view model
 * and, when it is true, inflating a view-binding layout, while previews draw a labelled mock item
 * instead.
 */
package nl.galsato.insight.presentation.overview.components.deposit_predication

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.hilt.navigation.compose.hiltViewModel
import nl.galsato.databinding.FragmentInsightDepositPredictionContainerBinding
import nl.galsato.insight.presentation.overview.components.InsightMockItem
import nl.galsato.insight.presentation.overview.util.AndroidViewBinding

/**
 * Shows the deposit prediction card when the view model reports it should be visible
 */
@Composable
internal fun InsightDepositPredictionItem(modifier: Modifier = Modifier, isShown: () -> Unit) {
    // In inspection mode no view model is requested, only the mock.
    if(LocalInspectionMode.current) {
        InsightMockItem(modifier, "InsightDepositPredictionItem")
    } else {
        val viewModel = hiltViewModel<InsightDepositPredictionViewModel>()

        // The first composition sees the initial false, so the card appears only once true is
        // emitted.
        val uiState = viewModel.uiState.collectAsState().value
        if(uiState) {
            // Runs on every composition in which the card is visible, not just once.
            isShown()

            AndroidViewBinding(FragmentInsightDepositPredictionContainerBinding::inflate, modifier)
        }
    }
}
