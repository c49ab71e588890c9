/*
 * Adds a 45 dp gap inside a lazy list item, then passes the whole state to SessionTotals to draw
 * the rest of this section.
 */
package nl.galsato.engieplus.presentation.smart_charging.reward.overview

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class RewardOverviewSessionTotals(
    private val uiState: RewardOverviewUIState,
) {

    @Composable
    fun LazyItemScope.Content() {

        Spacer(Modifier.height(45.dp))

        SessionTotals(uiState)

    }
}
