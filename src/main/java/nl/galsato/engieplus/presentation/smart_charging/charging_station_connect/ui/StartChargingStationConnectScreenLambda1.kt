/*
 * Holds a composable that draws the ic_arrow_right drawable as an icon, with "Laadpaal koppelen"
 * as the label read by accessibility services.
 */
package nl.galsato.engieplus.presentation.smart_charging.charging_station_connect.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import nl.galsato.engieplus.presentation.R

internal val `StartChargingStationConnectScreenLambda1` = @Composable {
        // painterResource resolves the drawable by resource id while composing.
        Icon(
            painterResource(id = R.drawable.ic_arrow_right),
            contentDescription = "Laadpaal koppelen",
        )
    }
