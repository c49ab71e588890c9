/*
 * Draws a centred, on-surface-coloured text button with a trailing refresh icon; clicking sends
 * RestoreConnection for the vehicle held in the UI state.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.manage

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GALSATOOnSurfaceButtonColors
import nl.galsato.compose.ui.applyDefaultSizeAndPadding

@Suppress("NAME_SHADOWING")
@Composable
private fun ColumnScope.RestoreConnectionButton(onAction: (ManageVehicleScreenAction) -> Unit, uiState: ManageVehicleUIState) {
    // Default size and padding first, then centring in the column, then the restore-connection
    // test tag without merging descendants' semantics.
    val modifier = applyDefaultSizeAndPadding(Modifier)
        .align(Alignment.CenterHorizontally)
        .semantics(mergeDescendants = false, properties = restoreConnectionTestTag)
    val colors = GALSATOOnSurfaceButtonColors()
    // The click handler is created anew on each recomposition and requires vehicleState to be
    // NotConnected when pressed.
    GALSATOButton(modifier = modifier, onClick = restoreConnectionClick(onAction, uiState), text = "Verbinding herstellen", colors = colors, endIcon = { Icon(imageVector = Icons.Filled.Refresh, contentDescription = null) })
}
