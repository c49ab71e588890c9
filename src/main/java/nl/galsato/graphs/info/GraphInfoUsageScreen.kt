/*
 * Renders a modal info screen about usage: a titled scaffold holding a description paragraph, four
 * info cards and a trailing spacer. The caller supplies the back action, which goes straight to
 * the scaffold. The screen keeps no state of its own; every label is read from string resources
 * during composition.
 */
package nl.galsato.graphs.info

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.galsato.R
import nl.galsato.compose.GALSATOInfoCard
import nl.galsato.compose.GalsatoModalScaffold
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.gunMetal

@Composable
fun GraphInfoUsageScreen(onBackClicked: () -> Unit) {
    GalsatoModalScaffold(title = stringResource(R.string.graph_info_usage_title), onBackClicked = onBackClicked) {
        Text(
            text = stringResource(R.string.graph_info_usage_description),
            style = TextStyle(
                color = Color.gunMetal,
                fontSize = 16.sp,
                fontFamily = ClanProFont.news,
                lineHeight = 24.sp
            )
        )

        // Each card has 16dp of top padding to separate it from the element above, and the cards
        // appear in this fixed order.
        GALSATOInfoCard(
            modifier = Modifier.padding(top = 16.dp),
            title = stringResource(R.string.graph_info_usage_netbeheerkosten),
            text = stringResource(R.string.graph_info_usage_netbeheerkosten_content),
        )
        GALSATOInfoCard(
            modifier = Modifier.padding(top = 16.dp),
            title = stringResource(R.string.graph_info_usage_leveringskosten),
            text = stringResource(R.string.graph_info_usage_leveringskosten_content),
        )
        GALSATOInfoCard(
            modifier = Modifier.padding(top = 16.dp),
            title = stringResource(R.string.graph_info_usage_energiebelasting),
            text = stringResource(R.string.graph_info_usage_energiebelasting_content),
        )
        GALSATOInfoCard(
            modifier = Modifier.padding(top = 16.dp),
            title = stringResource(R.string.graph_info_usage_teruglevering),
            text = stringResource(R.string.graph_info_usage_teruglevering_content),
        )

        // Leaves 40dp of empty space after the last card so it does not sit flush against the
        // bottom edge.
        Spacer(Modifier.height(40.dp))
    }
}

@Preview
@Composable
fun GraphInfoUsageScreenPreview() {
    // Passes a no-op back action so the preview renders without a host activity.
    GraphInfoUsageScreen({})
}
