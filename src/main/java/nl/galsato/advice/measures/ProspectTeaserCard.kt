package nl.galsato.advice.measures

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import nl.galsato.advice.R
import nl.galsato.compose.ui.theme.Aqua
import nl.galsato.compose.ui.theme.Ash
import nl.galsato.compose.ui.theme.Title14
import nl.galsato.compose.ui.theme.Title16

// Card body: title, subtitle and two USP rows.
private val prospectTeaserCardContent: @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.prospect_card_title),
            style = TextStyle.Title14,
            color = Color.Ash,
        )

        // The subtitle sits 4dp under the title and uses the larger Title16 style, so it reads as
        // the headline.
        Text(
            text = stringResource(R.string.prospect_card_subtitle),
            modifier = Modifier.padding(top = 4.dp),
            style = TextStyle.Title16,
            color = Color.Aqua,
        )

        // The 16dp top gap sets the USP rows apart from the title block, twice the 8dp used
        // between the rows themselves.
        UspRow(modifier = Modifier.padding(top = 16.dp), "👍", "Ontvang advies afgestemd op jouw woonsituatie en interesses")

        // The 8dp gap keeps the two rows visually grouped.
        UspRow(modifier = Modifier.padding(top = 8.dp), "🌳", "Bespaar samen met Stroomwijk het milieu en je energierekening")
    }
}
