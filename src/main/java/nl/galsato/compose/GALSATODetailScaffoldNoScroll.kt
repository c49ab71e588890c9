/*
 * Lays out a full-screen detail page that does not scroll. A snow-colored Box fills the screen and
 * drops keyboard focus when its background is tapped. A width-capped Column holds the caller's
 * content, and a translucent top app bar is drawn over it. The Column's padding keeps the content
 * clear of the system bars, the keyboard and the 56dp bar area.
 */
package nl.galsato.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import nl.galsato.compose.ui.theme.snow

@Composable
fun GALSATODetailScaffoldNoScroll(
    title: String,
    onBackClicked: () -> Unit,
    content: @Composable ColumnScope.() -> Unit) {
    val focusManager = LocalFocusManager.current

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.snow)
            .pointerInput(Unit) {
                // Taps that reach the background clear focus from any focused field, which lets
                // the user leave an input by tapping empty space.
                detectTapGestures(onTap = {
                    focusManager.clearFocus()
                })
            },
        contentAlignment = Alignment.TopCenter
    ) {
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .widthIn(max = dimensionResource(id = R.dimen.constraintWidthMax))
                .fillMaxWidth()
                .statusBarsPadding()
                .navigationBarsPadding()
                .imePadding()
                .padding(horizontal = 16.dp)
                .padding(top = 56.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            content()
        }

        // The 0.9 alpha lets content under the bar show through faintly.
        val topBarColor = Color.snow.copy(alpha = 0.9f)
        // It is declared after the Column, so the Box draws it on top.
        GALSATOTopAppBar(
            Modifier.statusBarsPadding(),
            onBackClicked,
            title,
            topBarColor
        )
    }
}
