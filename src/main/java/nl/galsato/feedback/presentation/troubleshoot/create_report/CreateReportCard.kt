/*
 * Draws a rounded, raised card with a title, a short explanation and a button that asks the user
 * to create a report, and passes the button press to the caller's onCreateReport callback.
 * CreateReportCard only forwards both of its arguments to CreateReportCardContent, which builds
 * the Surface, a padded Column and the children in top-to-bottom order. Each text and the button
 * carry a semantics test tag so UI tests can find them by that string.
 */
package nl.galsato.feedback.presentation.troubleshoot.create_report

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GALSATOOnSurfaceButtonColors
import nl.galsato.compose.ui.theme.bodySmallRegular
import nl.galsato.compose.ui.theme.title16
import nl.galsato.feedback.R

@Composable
fun CreateReportCard(modifier: Modifier = Modifier, onCreateReport: () -> Unit) {
    CreateReportCardContent(modifier, onCreateReport)
}

@Composable
fun CreateReportCardContent(modifier: Modifier = Modifier, onCreateReport: () -> Unit) {
    // The caller's modifier is applied only to the outer Surface, while the children get fresh
    // Modifiers, so the caller's size or placement affects the whole card and not its contents.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        elevation = 10.dp,
    ) {
        // The padding sits inside the Surface, so the card's background shows as a 16 dp border
        // around the texts and button.
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = "\ud83d\udc49  Stap 4: Melding maken",
                modifier = Modifier.semantics { testTag = "create report title" },
                color = MaterialTheme.colors.primary,
                style = TextStyle.title16,
            )
            // The two 8 dp spacers keep equal gaps between the title, the description and the
            // button.
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = "Is het probleem na de voorgaande stappen nog niet verholpen? Maak dan een melding.",
                modifier = Modifier.semantics { testTag = "create report description" },
                style = TextStyle.bodySmallRegular,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Arguments are passed by position, so their order must match GALSATOButton's parameter
            // list.
            GALSATOButton(
                Modifier.semantics { testTag = "create report button" },
                onCreateReport,
                "Melding maken",
                GALSATOOnSurfaceButtonColors(),
            ) {
                Icon(painterResource(R.drawable.ic_arrow_right), contentDescription = "Melding maken")
            }
        }
    }
}
