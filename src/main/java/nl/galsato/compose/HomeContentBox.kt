/*
 * Lays out a home screen as one vertically scrolling white page, with a fixed-height gradient band
 * behind the caller's content, which is capped at maxWidth and centred. Everything lives inside
 * the scroll container, so the gradient band scrolls away together with the content.
 */
package nl.galsato.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nl.galsato.compose.ui.theme.Gradients

// Vertically scrolling box with blue gradient overlay,
// covering part of the screen. Content is constrained to the given maxWidth.
@Composable
fun HomeContentBox(
    maxWidth: Dp = 512.dp,
    content: @Composable ColumnScope.() -> Unit
) {
    // The scroll sits on this outer Box, and Box stacks its children on top of each other. So the
    // gradient and the content both start at the top, and TopCenter centres the narrower content
    // column horizontally.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .verticalScroll(
                rememberScrollState()
            ),
        contentAlignment = Alignment.TopCenter,
    ) {
        // Declared before the content Box, so it is drawn underneath it. At 400dp it only fills
        // the top of the page, with white below.
        Box(
            modifier = Modifier
                .background(Gradients.lightBlueGradient)
                .height(400.dp)
                .fillMaxWidth()
        )
        // wrapContentHeight sizes this Box to the Column's measured height, so the scrollable
        // extent follows the content's length rather than the gradient's.
        Box(
            modifier = Modifier.wrapContentHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            // widthIn only caps the width. On a screen narrower than maxWidth (512dp by default)
            // the column is measured no wider than the screen, and the 16dp bottom padding keeps
            // the last item off the scroll end.
            Column(
                modifier = Modifier
                    .widthIn(max = maxWidth)
                    .padding(bottom = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Include status bar padding at the top of the scrollable content
                Spacer(
                    modifier = Modifier
                        .statusBarsPadding()
                        .fillMaxWidth()
                )
                // The caller's items run in ColumnScope, so they stack below the status-bar
                // spacer, start-aligned within the capped width.
                content()
            }
        }
    }
}
