/*
 * Caps layout width at a shared dimension resource, with an optional variant that fills that width
 * and adds side padding.
 */
package nl.galsato.compose.tools

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import nl.galsato.compose.R

/**
 * The composed block lets dimensionResource, which is composable, read the resource during
 * composition.
 */
fun Modifier.defaultMaxWidth(): Modifier = composed {
    widthIn(max = dimensionResource(R.dimen.constraintWidthMax))
}

fun Modifier.defaultContentConstraints(): Modifier = composed {
    // fillMaxWidth after widthIn fills only up to the cap, and the later padding insets content
    // inside that capped width.
    widthIn(max = dimensionResource(R.dimen.constraintWidthMax)).fillMaxWidth().padding(horizontal = 16.dp)
}
