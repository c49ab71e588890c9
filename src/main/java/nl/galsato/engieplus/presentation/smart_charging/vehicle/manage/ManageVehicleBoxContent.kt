/*
 * Renders the manage-vehicle screen body by picking one content block from the vehicle state in
 * the UI state. User taps are forwarded as screen actions through onAction. The caller's
 * BoxWithConstraints scope supplies maxHeight, which bounds both the scrollable column and the
 * chosen block.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.manage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import nl.galsato.engieplus.domain.smart_charging.model.VehicleState

@Composable
internal fun BoxWithConstraintsScope.ManageVehicleBoxContent(
    uiState: ManageVehicleUIState,
    onAction: (action: ManageVehicleScreenAction) -> Unit,
) {
    // Fixing the column to the box's full height and letting it scroll vertically keeps content
    // taller than the available space reachable.
    Column(
        modifier = Modifier
            .height(maxHeight)
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Binding the state to a local lets the branches below smart-cast it and read its vehicle.
        // isLoading is not read here, and any other vehicle state renders an empty column.
        when (val connectionState = uiState.vehicleState) {
            VehicleState.NoVehicle -> {
                NoVehicleContent(
                    onRetry = { onAction(ManageVehicleScreenAction.NoVehicleOnRetry) }
                )
            }

            is VehicleState.Connected -> {
                // The connected block gets the same fixed maxHeight as the column, so it fills the
                // visible area.
                ConnectedContent(
                    modifier = Modifier
                        .height(maxHeight)
                        .fillMaxWidth(),
                    vehicle = connectionState.vehicle,
                    onSelect = { onAction(ManageVehicleScreenAction.ConnectedOnSelect) },
                    onRemove = { onAction(ManageVehicleScreenAction.ConnectedOnRemove) }
                )
            }

            is VehicleState.NotConnected -> {
                // The title wraps the vehicle's fullName() in typographic quotes. The subtitle and
                // action slots receive the whole uiState and onAction to raise their own actions.
                VehicleErrorContent(
                    modifier = Modifier.height(maxHeight),
                    title = "Je \u2018${connectionState.vehicle.fullName()}\u2019 is niet meer verbonden met de GALSATO app. Herstel de verbinding om weer gebruik te kunnen maken van Slim Laden.",
                    subtitle = { ErrorTitleContent(onAction = onAction, uiState = uiState) },
                    actionContent = { ErrorActionContent(onAction = onAction, uiState = uiState) },
                )
            }

            else -> {}
        }
    }
}
