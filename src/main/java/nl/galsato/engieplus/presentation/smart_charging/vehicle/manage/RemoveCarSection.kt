/*
 * Adds a 16 dp gap, then a horizontally centred remove button whose click sends RemoveVehicle for
 * the vehicle in the UI state.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.manage

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("NAME_SHADOWING")
@Composable
private fun ColumnScope.RemoveCarSection(onAction: (ManageVehicleScreenAction) -> Unit, uiState: ManageVehicleUIState) {
    Spacer(modifier = Modifier.height(16.dp))
    // align comes from the ColumnScope receiver; the handler is rebuilt on each recomposition and
    // needs a NotConnected state when pressed.
    RemoveCarButton(modifier = Modifier.align(Alignment.CenterHorizontally), text = "Auto verwijderen", onClick = removeCarClick(onAction, uiState))
}
