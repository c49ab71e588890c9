/*
 * Draws a screen header: a transparent top app bar with an optional back button, then an optional
 * large title underlined by a short accent line, then fixed bottom spacing. Each part appears only
 * when its parameter is non-null, so callers enable pieces by passing them. The preview shows the
 * back-button-plus-title combination inside the app theme.
 */
package nl.galsato.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nl.galsato.compose.tools.defaultMaxWidth
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.title24

@Composable
fun GALSATOScreenHeader(
    modifier: Modifier = Modifier,
    appBarTitle: (@Composable () -> Unit)? = null,
    onBackClicked: (() -> Unit)? = null,
    screenTitle: String? = null
) {
    // Modifiers apply in order, so fillMaxWidth fills whatever width remains once defaultMaxWidth
    // has acted on the caller's modifier.
    Column(
        modifier = modifier
            .defaultMaxWidth()
            .fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // TopAppBar needs a non-null title slot, so a missing appBarTitle becomes an empty lambda.
        // The transparent background and zero elevation let the bar sit flush on the screen.
        TopAppBar(
            title = appBarTitle ?: { },
            navigationIcon = {
                // The back button is only shown when a handler is supplied
                onBackClicked?.let {
                    IconButton(onClick = onBackClicked) {
                        Icon(painter = painterResource(id = R.drawable.ic_arrow_back), contentDescription = null)
                    }
                }
            },

            backgroundColor = Color.Transparent,
            elevation = 0.dp)
        screenTitle?.let {
            Text(it, style = TextStyle.title24,
                color = MaterialTheme.colors.primary, modifier = Modifier
                    .padding(top = 12.dp, bottom = 14.dp)
                    .padding(horizontal = 16.dp)
            )
            // The colour is read here because MaterialTheme.colors is a composable read, and the
            // Canvas draw lambda below is not composable.
            val lineColor = MaterialTheme.colors.primary
            // Padding comes after width, so the 16dp start inset is taken from the 56dp width.
            // That leaves 40dp for size.width; the line spans it, and its round caps extend 1dp
            // (half the 2dp stroke) past each end.
            Canvas(modifier = Modifier
                .width(56.dp)
                .padding(start = 16.dp)) {
                drawLine(start = Offset(0f, 0f), end = Offset(size.width, 0f), color = lineColor,
                    strokeWidth = 2.dp.toPx(), cap = StrokeCap.Round)
            }
        }
        // Added whether or not a screen title is present.
        Spacer(modifier = Modifier.height(17.dp))
    }
}

@Composable
@Preview
fun GALSATOScreenHeaderPreview() {
    GALSATOTheme {
        GALSATOScreenHeader(onBackClicked = {}, screenTitle = "Title")
    }
}
