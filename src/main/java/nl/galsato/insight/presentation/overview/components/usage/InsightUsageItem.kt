/*
 * Shows a view-binding usage container only while the injected view model's boolean state is true,
 * calling isShown first on each such composition. Inspection mode draws a mock item instead and
 * never builds the view model.
 */
package nl.galsato.insight.presentation.overview.components.usage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.hilt.navigation.compose.hiltViewModel
import nl.galsato.databinding.FragmentInsightUsageContainerBinding
import nl.galsato.insight.presentation.overview.components.InsightMockItem
import nl.galsato.insight.presentation.overview.util.AndroidViewBinding

@Composable
fun InsightUsageItem(
    modifier: Modifier = Modifier,
    isShown: () -> Unit,
) {
    if (LocalInspectionMode.current) {
        InsightMockItem(modifier = modifier, itemName = "InsightUsageItem")
    } else {
        val viewModel: InsightUsageViewModel = hiltViewModel()
        // Starts false, so nothing renders until the flow emits true.
        val shouldUsageBeShown by viewModel.uiState.collectAsState()

        if (shouldUsageBeShown) {
            isShown()
            AndroidViewBinding(FragmentInsightUsageContainerBinding::inflate, modifier)
        }
    }
}
