/*
 * Gives a composable a capped, padded, full width from one modifier call.
 */
package nl.galsato.compose.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import nl.galsato.compose.R

/**
 * composed is needed because dimensionResource can only be read during composition.
 */
fun Modifier.applyDefaultSizeAndPadding() = composed {
    // The 16 dp padding sits inside the width cap, and fillMaxWidth then fills the space left.
    widthIn(max = dimensionResource(id = R.dimen.constraintWidthMax))
        .padding(horizontal = 16.dp)
        .fillMaxWidth()
}
