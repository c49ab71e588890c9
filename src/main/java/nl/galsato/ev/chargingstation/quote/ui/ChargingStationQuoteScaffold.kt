/*
 * Lays out a shared screen frame made of a full-screen modal bottom sheet layout whose body passes
 * the title, back callback and content on to ChargingStationQuoteScaffoldContent inside a
 * BoxWithConstraints. The sheet state defaults to a hidden sheet but can be supplied by the
 * caller, who then controls when the sheetContent slot is shown. GALSATOTopAppBar draws a white,
 * flat app bar with a back arrow, followed by a width-capped, centered column holding the title
 * and a short underline in the primary color. The preview functions render the scaffold inside
 * GALSATOTheme on default, phone and tablet devices.
 */
package nl.galsato.ev.chargingstation.quote.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.ev.EVModule

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ChargingStationQuoteScaffold(
    title: String,
    bottomSheetState: ModalBottomSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden),
    sheetContent: @Composable ColumnScope.() -> Unit = {},
    onBackClicked: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The sheet shape is derived from the theme's medium shape, so the top corner radius follows
    // the theme.
    val shapes = MaterialTheme.shapes
    // only the top corners of the sheet stay rounded
    val shape = shapes.medium.copy(
        bottomEnd = CornerSize(0.dp),
        bottomStart = CornerSize(0.dp),
    )
    // The navigation bar and keyboard insets are applied to the whole layout, so both the sheet
    // and the body stay above the system navigation bar and the on-screen keyboard.
    ModalBottomSheetLayout(
        sheetContent = sheetContent,
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .imePadding(),
        sheetState = bottomSheetState,
        sheetShape = shape,
    ) {
        BoxWithConstraints(
            modifier = Modifier.fillMaxSize(),
        ) {
            // Only title, onBackClicked and content reach the body, while sheetContent is used by
            // the sheet layout alone.
            ChargingStationQuoteScaffoldContent(title, onBackClicked, content)
        }
    }
}

// the ColumnScope receiver is needed for being able to call the align method
@Composable
internal fun ColumnScope.GALSATOTopAppBar(
    modifier: Modifier = Modifier,
    title: String,
    topBar: @Composable () -> Unit = {},
    onBackClicked: () -> Unit,
) {
    // The topBar lambda, not title, fills the app bar's title slot, so with the default empty
    // lambda the bar shows only the back icon and the title string appears in the column below.
    // Zero elevation leaves no shadow between the white bar and the screen.
    TopAppBar(
        title = topBar,
        navigationIcon = {
            IconButton(onClick = onBackClicked) {
                Icon(Icons.Default.ArrowBack, "Heloo")
            }
        },
        backgroundColor = Color.White,
        elevation = 0.dp,
    )
    // Because widthIn comes before fillMaxWidth, the column fills the width only up to
    // EVModule.maxWidth and is centered beyond that. Padding is applied after the cap, so the 16
    // dp sits inside the capped width on both sides.
    val column = modifier
        .widthIn(max = EVModule.maxWidth)
        .fillMaxWidth()
        .padding(horizontal = 16.dp)
        // and align center horizontally (instead of start)
        .align(Alignment.CenterHorizontally)
    Column(
        modifier = column,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            style = TextStyle(
                fontSize = 24.sp,
                fontFamily = ClanProFont.medium,
                lineHeight = 30.sp
            ),
            color = MaterialTheme.colors.primary,
            modifier = Modifier.padding(
                top = 12.dp,
                bottom = 14.dp
            )
        )
        // The color is read here because MaterialTheme cannot be read inside the Canvas draw
        // lambda, which is not composable.
        val lineColor = MaterialTheme.colors.primary
        // The canvas is 56 dp wide and gets no height, so the line is drawn at y = 0 with a 2 dp
        // stroke whose round caps reach slightly past both ends.
        Canvas(modifier = Modifier.width(56.dp)) {
            drawLine(
                color = lineColor,
                start = Offset(0f, 0f),
                end = Offset(this.size.width, 0f),
                strokeWidth = 2.dp.toPx(),
                cap = StrokeCap.Round
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewScreen1() {
    GALSATOTheme {
        ChargingStationQuoteScaffold(title = "Landing",
            onBackClicked = {}) {
            Text("Hello!")
        }
    }
}

/**
 * These previews render the scaffold on a phone and on a Pixel C tablet, where the column width
 * cap and the horizontal centering become visible.
 */
@Preview(
    showBackground = true,
    device = Devices.PHONE
)
@Preview(showBackground = true, device = Devices.PIXEL_C,)
@Preview(showBackground = true,
   device = Devices.PIXEL_C
)
@Preview(showBackground = true,
    device = Devices.PIXEL_C
)
@Composable
fun PreviewStartTablet() {
    GALSATOTheme {
        ChargingStationQuoteScaffold(title = "Hello Alex!",
            onBackClicked = {}) {
            Text("Hello World!")
        }
    }
}


@Preview(
    showBackground = true
)
@Composable
fun PreviewStep1() {
    // The empty content lambda shows only the frame: the back arrow, the title and the underline.
    GALSATOTheme {
        ChargingStationQuoteScaffold(title = "Ik wil laden",
            onBackClicked = {}) {

        }
    }
}
