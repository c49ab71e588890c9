/*
 * Shows the insight overview's deposit section when its view model reports it visible, hosting an
 * inflated view-binding layout inside Compose.
 */
package nl.galsato.insight.presentation.overview.components.deposit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.hilt.navigation.compose.hiltViewModel
import nl.galsato.databinding.FragmentInsightDepositContainerBinding
import nl.galsato.insight.presentation.overview.components.InsightMockItem
import nl.galsato.insight.presentation.overview.util.AndroidViewBinding

@Composable
fun InsightDepositItem(modifier: Modifier = Modifier, isShown: () -> Unit) {
    // In inspection mode a mock item is shown instead of the real content
    if (LocalInspectionMode.current) {
        InsightMockItem(modifier, "InsightDepositItem")
    } else {
        val model = hiltViewModel<InsightDepositViewModel>()
        val uiState by model.uiState.collectAsState()
        // Only the visible flag decides here; while it keeps its default false, nothing is drawn.
        if (uiState.visible) {
            // The callback fires before the layout is added, on every composition pass in which
            // visible is true.
            isShown()
            AndroidViewBinding(FragmentInsightDepositContainerBinding::inflate, modifier = modifier)
        }
    }
}
