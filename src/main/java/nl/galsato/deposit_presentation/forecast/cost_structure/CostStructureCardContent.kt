/*
 * Lays out a fixed, full-width, padded card column. It shows a title, then electricity and gas
 * header rows, then a general text, a separator and three colour-keyed cost explanations. It takes
 * no parameters and holds no state. All text, icons and colours come from resources and theme
 * extensions, so only the cost-parts use cases handed to TypeHeader supply data. The gaps between
 * items are explicit Spacers of 16, 24 and 20 dp, because Arrangement.Top adds no spacing of its
 * own.
 */
package nl.galsato.deposit_presentation.forecast.cost_structure

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.navy
import nl.galsato.compose.ui.theme.sky
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.onSecondaryBackground
import nl.galsato.compose.ui.theme.onSecondaryBackgroundDisabled
import nl.galsato.compose.ui.theme.title14
import nl.galsato.deposit_presentation.R
import nl.galsato.deposit_presentation.forecast.cost_structure.use_case.impl.GetGasCostParts
import nl.galsato.deposit_presentation.forecast.cost_structure.use_case.impl.GetPowerCostParts

/**
 * The expression body returns Column's Unit result, so this behaves like an ordinary composable
 * function.
 */
@Composable
fun CostStructureCardContent() =
    Column(
        Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title and the separator use the same disabled-tone colour, which keeps them visually
        // secondary to the content.
        Text(
            text = stringResource(id = R.string.cost_structure_title),
            color = MaterialTheme.colors.onSecondaryBackgroundDisabled,
            style = TextStyle.title14
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The electricity and gas headers differ only in icon, label and cost-parts use case. Both
        // use navy, and each call creates a new use-case instance.
        TypeHeader(
            modifier = Modifier.fillMaxWidth(),
            icon = painterResource(id = R.drawable.ic_bolt),
            text = stringResource(id = R.string.type_electricity),
            color = Color.navy,
            getCostParts = GetPowerCostParts()
        )
        Spacer(modifier = Modifier.height(16.dp))
        TypeHeader(
            modifier = Modifier.fillMaxWidth(),
            icon = painterResource(id = R.drawable.ic_flame),
            text = stringResource(id = R.string.type_gas),
            color = Color.navy,
            getCostParts = GetGasCostParts()
        )
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = stringResource(id = R.string.cost_structure_text),
            color = MaterialTheme.colors.onSecondaryBackground,
            style = TextStyle.bodyLargeRegular
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The separator splits the type headers and general text from the per-component
        // explanations below it.
        Separator(color = MaterialTheme.colors.onSecondaryBackgroundDisabled)
        Spacer(modifier = Modifier.height(20.dp))
        // Each explanation is preceded by a 20 dp gap, and each has its own colour: navy for
        // taxes, aqua for grid owner and sky for tariffs.
        CostExplanation(
            color = Color.navy,
            title = stringResource(id = R.string.cost_structure_taxes_title),
            text = stringResource(id = R.string.cost_structure_taxes_text)
        )
        Spacer(modifier = Modifier.height(20.dp))
        CostExplanation(
            color = Color.aqua,
            title = stringResource(id = R.string.cost_structure_grid_owner_title),
            text = stringResource(id = R.string.cost_structure_grid_owner_text)
        )
        Spacer(modifier = Modifier.height(20.dp))
        CostExplanation(
            color = Color.sky,
            title = stringResource(id = R.string.cost_structure_tariffs_title),
            text = stringResource(id = R.string.cost_structure_tariffs_text)
        )
        // This trailing gap adds to the column's 16 dp bottom padding, so the last explanation
        // ends 36 dp from the card edge.
        Spacer(modifier = Modifier.height(20.dp))
    }
