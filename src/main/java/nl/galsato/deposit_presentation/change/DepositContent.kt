package nl.galsato.deposit_presentation.change

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import nl.galsato.outages.presentation.card.OutageCard

/**
 * The compose part of the deposit screen: the outage card of the prepayment screen for the
 * fragment's address. Nothing shows without an outage.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@Composable
internal fun DepositContent(fragment: DepositFragment) {
    val viewModel = hiltViewModel<DepositViewModel>(viewModelStoreOwner = fragment)
    val outage by viewModel.outage.collectAsState(initial = null)
    outage?.let {
        OutageCard(text = it.title)
    }
}
