/*
 * Renders a back-arrow icon button whose click sends GoBack through the screen's action sink.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.manage

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Suppress("NAME_SHADOWING")
@Composable
private fun GoBackIconButton(onAction: (ManageVehicleScreenAction) -> Unit) {
    // Keyed on onAction, so the handler is rebuilt only when the sink changes and stays the same
    // object across recompositions.
    val goBackClick = remember(onAction) { goBackClick(onAction) }
    IconButton(onClick = goBackClick, content = { Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null) })
}
