/*
 * Accepts layout coordinates and ignores them; a no-op placement callback.
 */
package nl.galsato.advice.homeprofile

import androidx.compose.ui.layout.LayoutCoordinates

internal val HomeDetailCardPreviewCallback: (LayoutCoordinates) -> Unit = {}
