/*
 * Draws a prospect card by handing the button text and click callback to GalsatoCard and filling
 * its content slot with four USP rows. GalsatoCard passes the USP list into the content lambda.
 * Each entry's icon and text go to the private UspRow, which lays out a fixed-size icon string
 * beside wrapping body text.
 */
package nl.galsato.service

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.galsato.compose.GalsatoCard
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.gunMetal

@Suppress("UnusedPrivateMember")
@Composable
fun ProspectCard(
    modifier: Modifier = Modifier,
    buttonText: String,
    onClicked: () -> Unit
) {
    // GalsatoCard supplies uspList; exactly four rows are drawn, so it needs at least four entries,
    // as fewer throw an index-out-of-bounds error and extras are ignored.
    GalsatoCard(modifier = modifier, buttonText = buttonText, onClicked = onClicked) { uspList ->
        Column(modifier = Modifier.padding(top = 15.dp)) {
            // The first three rows carry 10dp of bottom padding to space them apart.
            UspRow(
                modifier = Modifier.padding(bottom = 10.dp),
                icon = uspList[0].uspIcon,
                text = uspList[0].usp,
            )
            UspRow(
                modifier = Modifier.padding(bottom = 10.dp),
                icon = uspList[1].uspIcon,
                text = uspList[1].usp,
            )
            UspRow(
                modifier = Modifier.padding(bottom = 10.dp),
                icon = uspList[2].uspIcon,
                text = uspList[2].usp,
            )
            // The last row has no bottom padding, so the gap appears only between rows and not
            // after the final one.
            UspRow(
            icon = uspList[3].uspIcon,
            text = uspList[3].usp
            )
        }
    }
}

@Composable
private fun UspRow(modifier: Modifier = Modifier, icon: String, text: String) {
    // Vertical centering keeps the icon level with a body text that may wrap to several lines.
    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // The icon is a String shown as 18sp text, not an image resource.
        Text(
            text = icon,
            style = TextStyle(fontSize = 18.sp)
        )

        // weight(1f) gives the text the width left after the icon, so long text wraps inside the
        // row rather than pushing past it.
        Text(
            text = text,
            modifier = Modifier
                .weight(1f)
                .padding(start = 11.dp),
            color = Color.gunMetal,
            style = TextStyle(
                fontSize = 14.sp,
                fontFamily = ClanProFont.news,
                lineHeight = 24.sp
            )
        )
    }
}

@Preview(showBackground = true)
@Composable
fun ProspectCardPreview() {
    // Only the button text and a no-op click are supplied, so the rows show whatever list
    // GalsatoCard provides.
    ProspectCard(buttonText = "Bereken je maandbedrag", onClicked = {})
}
