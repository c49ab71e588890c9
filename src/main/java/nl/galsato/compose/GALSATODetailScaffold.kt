/*
 * Lays out a detail screen whose content scrolls in a vertical column on a snow-colored
 * background, with a top bar drawn over it. The single scroll state drives both the column's
 * scrolling and the bar's animated elevation. A tap anywhere in the outer box clears focus. Both
 * the column and the bar are capped at the same maximum width and centered.
 */
package nl.galsato.compose

import androidx.compose.animation.core.animateDpAsState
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import nl.galsato.compose.ui.theme.snow

/**
 * The content lambda runs in ColumnScope, so callers can use column-only modifiers.
 * horizontalPadding only insets that content, never the top bar.
 */
@Composable
fun GALSATODetailScaffold(
    title: String,
    onBackClicked: () -> Unit,
    horizontalPadding: Dp = 16.dp,
    content: @Composable ColumnScope.() -> Unit
) {
    val scrollState = rememberScrollState()
    // Any nonzero offset counts as scrolled. At offset 0 the target is 0dp, after a 1px scroll it
    // becomes 8dp, and the change animates rather than jumps.
    val elevation: Dp by animateDpAsState(targetValue = if (scrollState.value > 0) 8.dp else 0.dp)
    val focusManager = LocalFocusManager.current

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.snow)
            // Tapping outside an input field dismisses the keyboard
            .pointerInput(Unit) {
                detectTapGestures(onTap = {
                    focusManager.clearFocus()
                })
            },
        contentAlignment = Alignment.TopCenter
    ) {
        // Because verticalScroll comes first, the inset and 56dp top paddings sit inside the
        // scrolling area and move with the content. At rest, the content starts below them.
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .wrapContentHeight()
                .widthIn(max = dimensionResource(id = R.dimen.constraintWidthMax))
                .fillMaxWidth()
                .statusBarsPadding()
                .navigationBarsPadding()
                .imePadding()
                .padding(horizontal = horizontalPadding)
                .padding(top = 56.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = content
        )

        // Top bar overlays the scrolling content and gains elevation once scrolled
        Surface(
            modifier = Modifier.fillMaxWidth(),
            elevation = elevation,
        ) {
            // The inner Box and Column repeat the content's width cap and centering, so the bar
            // lines up with the content while the Surface behind it stays full width.
            Box(contentAlignment = Alignment.TopCenter) {
                Column(
                    modifier = Modifier
                        .widthIn(max = dimensionResource(id = R.dimen.constraintWidthMax))
                        .fillMaxWidth()
                ) {
                    // The bar gets its own status bar padding and a 0.9 alpha snow color.
                    GALSATOTopAppBar(
                        Modifier.statusBarsPadding(),
                        onBackClicked,
                        title,
                        Color.snow.copy(alpha = 0.9f)
                    )
                }
            }
        }
    }
}
