package nl.galsato.feedback.presentation.troubleshoot.manual_check

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Presentation wrapper for the Manual Check Card.
 */
@Composable
public fun ManualCheckCard(modifier: Modifier = Modifier) {
    // Forwards the caller's modifier unchanged, so size, padding and placement are decided by the
    // caller; this wrapper adds no state or layout.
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

    }
}
