package nl.galsato.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import nl.galsato.compose.ui.theme.aqua

/**
 * Decorative icon in the app's accent colour, e.g. inside an IconButton.
 */
@Composable
fun GALSATOIcon(image: ImageVector) {
    Icon(
        imageVector = image,
        contentDescription = null,
        tint = Color.aqua
    )
}
