/*
 * Shows the insight overview's compare section only when its view model reports true, hosting an
 * inflated view-binding layout inside Compose.
 */
package nl.galsato.insight.presentation.overview.components.compare

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.hilt.navigation.compose.hiltViewModel
import nl.galsato.databinding.FragmentInsightCompareContainerBinding
import nl.galsato.insight.presentation.overview.components.InsightMockItem
import nl.galsato.insight.presentation.overview.util.AndroidViewBinding

@Composable
fun InsightCompareItem(modifier: Modifier = Modifier, isShown: () -> Unit) {
    // In inspection mode a mock item is shown instead of the real content
    if (LocalInspectionMode.current) {
        InsightMockItem(modifier, "InsightCompareItem")
    } else {
        // hiltViewModel returns the instance kept by the current ViewModel store owner, so
        // recompositions reuse it.
        val model = hiltViewModel<InsightCompareViewModel>()
        val uiState by model.uiState.collectAsState()
        // The state starts false, so nothing is drawn until the first check result arrives.
        if (uiState) {
            // The callback fires before the layout is added, on every composition pass in which
            // the state is true.
            isShown()
            AndroidViewBinding(FragmentInsightCompareContainerBinding::inflate, modifier = modifier)
        }
    }
}
