/*
 * Keeps three composable lambdas as fields of one object, so every use shares the same instance.
 * Two are empty slot contents, one plain and one for a ColumnScope, and the third draws a
 * back-arrow icon tinted aqua.
 */
package nl.galsato.contract_extension.steps

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import nl.galsato.compose.ui.theme.aqua

object `ComposableSingletons$StepsScaffoldKt` {

    internal val lambda_1: @Composable () -> Unit = {}

    internal val lambda_2: @Composable () -> Unit = {
        Icon(Icons.Filled.ArrowBack, "", tint = Color.aqua)
    }

    internal val lambda_3: @Composable ColumnScope.() -> Unit = {}
}
