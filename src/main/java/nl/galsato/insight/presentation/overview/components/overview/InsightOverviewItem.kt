package nl.galsato.insight.presentation.overview.components.overview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import nl.galsato.databinding.FragmentInsightOverviewContainerBinding
import nl.galsato.insight.presentation.overview.components.InsightMockItem
import nl.galsato.insight.presentation.overview.util.AndroidViewBinding

/**
 * Shows the container only while the view model reports true; isShown is called from composition,
 * not from an effect.
 */
@Composable
fun InsightOverviewItem(
    modifier: Modifier = Modifier,
    isShown: () -> Unit
) {
    // Previews have no Hilt graph, so a mock item is returned before hiltViewModel() would be
    // reached.
    if(LocalInspectionMode.current) {
        return InsightMockItem(modifier = modifier, itemName = "InsightOverviewItem")
    }
    // getting the viewmodel through the hilt viewmodel factory
    val viewModel: InsightOverviewViewModel = hiltViewModel()

    // observing the state via flow
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // showing the view based on state being true
    if (uiState) {
        // Runs on every recomposition while uiState is true, so callers should expect repeated
        // calls.
        isShown()
        // using android view binding to show the container layout
        AndroidViewBinding(FragmentInsightOverviewContainerBinding::inflate, modifier)
    }

}
