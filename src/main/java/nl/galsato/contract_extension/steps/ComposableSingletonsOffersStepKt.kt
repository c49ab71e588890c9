package nl.galsato.contract_extension.steps

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.contract_extension.R

object `ComposableSingletons$OffersStepKt` {

    /**
     * Empty content that renders nothing.
     */
    internal val lambda_1: @Composable () -> Unit = {}

    /**
     * The receiver is RowScope, so the label is placed inside a row, as in the confirm step.
     */
    internal val lambda_2: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.price_structure_expected_montly_costs_information_button),
            color = Color.aqua,
            style = TextStyle(fontFamily = ClanProFont.medium)
        )
    }
}
