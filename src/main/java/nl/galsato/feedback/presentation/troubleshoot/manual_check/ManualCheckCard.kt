/*
 * Draws a static card for the manual check step: a rounded, elevated surface with a title and a
 * description stacked in a column. The public wrapper only forwards its modifier to the content
 * function, so a caller's size and position settings land on the Surface rather than on the inner
 * Column.
 */
package nl.galsato.feedback.presentation.troubleshoot.manual_check

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import nl.galsato.compose.ui.theme.bodySmallRegular
import nl.galsato.compose.ui.theme.title16

/**
 * Presentation wrapper for the Manual Check Card.
 */
@Composable
public fun ManualCheckCard(modifier: Modifier = Modifier) {
    ManualCheckCardContent(
        modifier = modifier
    )
}

/**
 * Rounded, elevated surface holding the Manual Check Card content.
 */
@Composable
public fun ManualCheckCardContent(
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        elevation = 10.dp
    ) {
        // The padding starts from a fresh Modifier, so the caller's modifier never adds padding
        // inside the card.
        Column(modifier = Modifier.padding(16.dp)) {
            // The test tags give UI tests fixed semantics keys for finding the title and
            // description text.
            Text(
                text = "\ud83d\udc49  Stap 3: Controleren",
                modifier = Modifier.semantics { testTag = "check title" },
                color = MaterialTheme.colors.primary,
                style = TextStyle.title16,
            )
            // Keeps an 8 dp gap between the title and the description.
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = "Ga terug en controleer of het probleem nu verholpen is. Werkt het nog steeds niet? Kom dan hier terug om een melding te maken.",
                modifier = Modifier.semantics { testTag = "check description" },
                style = TextStyle.bodySmallRegular,
            )
        }
    }
}
