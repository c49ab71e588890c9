package nl.galsato.advice.measures

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import nl.galsato.compose.ui.theme.lightGrey

/**
 * Loading placeholder of the measures block: a plain rounded grey shape in the size the modifier
 * gives it.
 */
@Composable
fun GlimmerEffect(modifier: Modifier = Modifier) {
    Box(modifier = modifier.background(Color.lightGrey, RoundedCornerShape(4.dp)))
}
