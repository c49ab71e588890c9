/*
 * Renders a rounded hint card with a short explanatory text above a row that holds a small action
 * button and an icon-only info button. The card keeps no state of its own: the caller supplies
 * both click callbacks and can add modifiers to the outer surface. A preview function draws the
 * card with callbacks that do nothing.
 */
package nl.galsato.insight.android_views.overview.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import nl.galsato.R
import nl.galsato.compose.GALSATOSmallButton
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.bodySmallRegular
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.haze

/**
 * The caller's modifier goes only on the outer Surface, chained before fillMaxWidth; the inner
 * layouts build their own modifiers from scratch.
 */
@Composable
fun NegativeCostHintCard(
    modifier: Modifier = Modifier,
    onButtonClicked: () -> Unit,
    onInfoClicked: () -> Unit,
) {
    val shape = RoundedCornerShape(8.dp)

    // The Surface provides gunMetal as the content color, so the Text below, which sets no color
    // of its own, draws in gunMetal on the haze background.
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = shape,
        color = Color.haze,
        contentColor = Color.gunMetal
    ) {
        // The padding calls are chained: 12 dp on the left and right, then 12 dp on top and 8 dp
        // on the bottom, which leaves a tighter bottom edge under the buttons.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .padding(top = 12.dp, bottom = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.tax_discount_explainer_short_text),
                style = TextStyle.bodySmallRegular,
            )

            // SpaceBetween pushes the small button to the start and the info button to the end of
            // the full-width row, and the 10 dp top padding separates the row from the text.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = 10.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Only the resting elevation is set, to 10 dp, and the other button states keep
                // the ButtonDefaults values.
                GALSATOSmallButton(
                    onClickListener = onButtonClicked,
                    elevation = ButtonDefaults.elevation(
                        defaultElevation = 10.dp
                    )
                )

                // The info button uses the card's haze background and has zero elevation at rest
                // and when pressed, so only its aqua icon stands out.
                Button(
                    onClick = onInfoClicked,
                    elevation = ButtonDefaults.elevation(
                        defaultElevation = 0.dp,
                        pressedElevation = 0.dp
                    ),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color.haze,
                        contentColor = Color.aqua
                    )
                ) {
                    // The icon's height is fixed at 20 dp, and its contentDescription is a
                    // hard-coded literal rather than a string resource.
                    Icon(
                        modifier = Modifier
                            .height(20.dp),
                        painter = painterResource(id = R.drawable.ic_fill_info_fill),
                        contentDescription = "Information button"
                    )
                }
            }
        }
    }
}

/**
 * The preview uses the default modifier and empty lambdas, so clicks in the preview have no
 * effect.
 */
@Preview
@Composable
fun HintPreview() {
    NegativeCostHintCard(
        onButtonClicked = {},
        onInfoClicked = {}
    )
}
