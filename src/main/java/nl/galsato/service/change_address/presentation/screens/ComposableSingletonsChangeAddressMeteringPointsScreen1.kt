package nl.galsato.service.change_address.presentation.screens

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import nl.galsato.R
import nl.galsato.compose.ui.theme.snow

internal object ComposableSingletonsChangeAddressMeteringPointsScreen {
    /**
     * One shared instance serves every caller, so changing the drawable, empty description or snow
     * tint here changes every use.
     */
    internal val lambda1 : @Composable () -> Unit = {
        Icon(painter = painterResource(id = R.drawable.ic_checkmark), contentDescription = "", tint = Color.snow)
    }
}
