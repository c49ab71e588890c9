package nl.galsato.insight.presentation.overview.components.outage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.hilt.navigation.compose.hiltViewModel
import nl.galsato.outages.presentation.card.OutageCard

/** The outage card on the insight screen; a click hands on the outage's id. Nothing shows without an outage. */
@Composable
fun InsightOutageItem(
    modifier: Modifier = Modifier,
    onOutageClick: (String) -> Unit,
) {
    if (LocalInspectionMode.current) return
    val viewModel = hiltViewModel<InsightOutageViewModel>()
    val outage by viewModel.uiState.collectAsState()
    outage?.let {
        OutageCard(modifier = modifier, text = it.title, onClick = { onOutageClick(it.id) })
    }
}
