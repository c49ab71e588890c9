/*
 * Holds composable lambdas as top-level values, each initialized once: an empty slot, a tinted
 * back arrow, a "Reset" label and a sample editor rendering.
 */
package nl.galsato.insight.presentation.editor

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.TextStyle
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.headerNavigationMedium
import nl.galsato.insight_domain.model.InsightItem

/**
 * Empty content for any slot that must be filled but should show nothing.
 */
@Suppress("ktlint:standard:property-naming")
val `lambda-1`: @Composable (() -> Unit) =
    @Composable {}

@Suppress("ktlint:standard:property-naming")
val `lambda-2`: @Composable (() -> Unit) =
    @Composable {
        // The tint recolors the arrow vector to the theme's aqua, and contentDescription gives
        // screen readers a label.
        Image(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = "Back Button",
            colorFilter = ColorFilter.tint(Color.aqua),
        )
    }

@Suppress("ktlint:standard:property-naming")
val `lambda-3`: @Composable (RowScope.() -> Unit) =
    @Composable {
        Text(
            text = "Reset",
            style = TextStyle.headerNavigationMedium,
        )
    }

@Suppress("ktlint:standard:property-naming")
val `lambda-4`: @Composable (() -> Unit) =
    @Composable {
        // Renders the editor with two fixed sample items and a second argument that does nothing.
        InsightEditorContent(
            listOf(
                InsightItem(0, 0, "Inzicht en kosten", false, true, true, true, true),
                InsightItem(1, 1, "Verlengen", true, true, true, true, true),
            ),
            {},
        )
    }
