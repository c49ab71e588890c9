package nl.galsato.compose

import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons as MaterialIcons

/**
 * The standard outer padding of the components in this package.
 */
val publicPadding: Dp = 16.dp

/**
 * Icons that the components draw: a drawable resource or a vector.
 */
object Icons {
    val Dropdown: Int = R.drawable.ic_dropdown
    val ErrorIcon: ImageVector = MaterialIcons.Filled.Warning
}
