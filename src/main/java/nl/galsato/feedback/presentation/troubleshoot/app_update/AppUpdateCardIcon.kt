/*
 * Draws the right-arrow icon for the app update card, with a content description that
 * accessibility services read aloud.
 */
package nl.galsato.feedback.presentation.troubleshoot.app_update

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import nl.galsato.feedback.R

@Composable
fun AppUpdateCardIcon() {
    Icon(
        painter = painterResource(R.drawable.ic_arrow_right),
        contentDescription = "Update installeren",
    )
}
