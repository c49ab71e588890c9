/*
 * Builds a full-screen modal layout in Compose: a white header with a back button and a large
 * title, the caller's content below it, and an optional footer on a haze background.
 * GalsatoModalScaffold wraps everything in one vertically scrolling Box, so the header, content
 * and footer scroll together and the footer is not pinned. The private GalsatoTopAppBar draws the
 * app bar, the title text and a short underline. The header and footer are each capped at 512 dp
 * and centred inside full-width rows, so their backgrounds still span the whole screen.
 */
package nl.galsato.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.haze

/**
 * A null footer means the footer section is not drawn and the backdrop is white. A null topBar
 * becomes an empty slot. applyDefaultPadding only controls the 16 dp side inset around content.
 */
@Composable
fun GalsatoModalScaffold(
    title: String,
    onBackClicked: () -> Unit,
    applyDefaultPadding: Boolean = true,
    footer: @Composable (() -> Unit)? = null,
    topBar: (@Composable () -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The backdrop turns haze when a footer exists, so any space left below a short page matches
    // the footer colour. The system-bar and keyboard insets come after the background, so the
    // colour still fills behind those areas.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(if (footer != null) Color.haze else Color.White)
            .navigationBarsPadding()
            .imePadding(),
        contentAlignment = Alignment.TopCenter
    ) {
        Column {
            Row(
                modifier = Modifier
                    .background(Color.White)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                // The status-bar inset sits on this inner column, not the Row, so the Row's white
                // background extends up behind the status bar.
                Column(
                    modifier = Modifier
                        .widthIn(max = 512.dp)
                        .fillMaxWidth()
                        .statusBarsPadding()
                ) {
                    GalsatoTopAppBar(
                        title = title,
                        onBackClicked = onBackClicked,
                        topBar = topBar ?: {},
                    )
                    // The 17 dp top gap is always applied. run returns either the horizontally
                    // padded modifier or the unchanged receiver.
                    Column(
                        modifier = Modifier
                            .padding(top = 17.dp)
                            .run {
                                if (applyDefaultPadding) padding(horizontal = 16.dp)
                                else this
                            }
                    ) { content() }
                }
            }
            // This check and the backdrop colour choice above both depend on footer, so they stay
            // consistent.
            if (footer != null) {
                Row(
                    modifier = Modifier
                        .background(Color.haze)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top,
                ) {
                    Column(
                        modifier = Modifier
                            .widthIn(max = 512.dp)
                            .fillMaxWidth()
                    ) {
                        // The transparent Surface fills the width and lets the row's haze
                        // background show through behind the footer.
                        Surface(
                            modifier = Modifier.fillMaxWidth(),
                            color = Color.Transparent
                        ) {
                            footer()
                        }
                    }
                }
            }
        }
    }
}

/**
 * Emits the TopAppBar and the title column one after the other into the caller's Column. The
 * topBar lambda fills the app bar's title slot, while the title string is drawn below the bar.
 */
@Composable
private fun GalsatoTopAppBar(
    title: String,
    topBar: @Composable () -> Unit = {},
    onBackClicked: () -> Unit,
) {
    TopAppBar(
        title = topBar,
        navigationIcon = {
            IconButton(
                onClick = onBackClicked,
                content = {
                    Icon(
                        imageVector = Icons.Rounded.ArrowBack,
                        contentDescription = "Back",
                        tint = Color.aqua,
                    )
                }
            )
        },
        backgroundColor = Color.White,
        elevation = 0.dp,
    )
    Column(
        modifier = Modifier.padding(horizontal = 16.dp)
    ) {
        Text(
            modifier = Modifier.padding(top = 12.dp, bottom = 14.dp),
            text = title,
            style = TextStyle(
                fontSize = 24.sp,
                fontFamily = ClanProFont.medium,
                lineHeight = 30.sp
            ),
            color = Color.aqua,
        )
        // The Canvas is given only a width, so the line runs along its top edge at y = 0. With
        // round caps on a 2 dp stroke, each end reaches about 1 dp further, so the line shows
        // roughly 58 dp wide.
        Canvas(
            modifier = Modifier.width(56.dp)
        ) {
            drawLine(
                color = Color.aqua,
                start = Offset(0f, 0f),
                end = Offset(size.width, 0f),
                strokeWidth = 2.dp.toPx(),
                cap = StrokeCap.Round
            )
        }
    }

}

/**
 * Renders with no footer and empty content, so only the white header, title and underline appear.
 */
@Preview(showBackground = true)
@Composable
fun GalsatoModalScaffoldPreview() =
    GalsatoModalScaffold(
        title = "Title here",
        onBackClicked = {},
    ) {

    }
