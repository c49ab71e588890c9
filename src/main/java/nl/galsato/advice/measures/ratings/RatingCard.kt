/*
 * Shows a card that asks the user to rate a piece of advice with a thumbs-up or thumbs-down button
 * and reports the choice through onRated. RatingCard keeps the chosen option in saveable state and
 * passes it to AnimatedOptionRow together with one positive and one negative button. Both buttons
 * are built on the shared RatingButton. A click first calls onRated and then records the
 * selection, so the chosen button becomes active, shows a thank-you text and stops taking clicks.
 * An optional footer is drawn below the buttons inside the same padded column.
 */
package nl.galsato.advice.measures.ratings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nl.galsato.compose.ui.AnimatedOptionRow
import nl.galsato.compose.ui.Selection
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.compose.ui.theme.buttonDefault
import nl.galsato.compose.ui.theme.title16
import nl.galsato.shared.R

@Composable
fun RatingCard(
    modifier: Modifier = Modifier,
    onRated: (Boolean) -> Unit,
    footer: @Composable ColumnScope.() -> Unit = { },
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        elevation = 10.dp,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                "Wat vind je van dit advies?",
                style = TextStyle.title16,
            )
            // The state starts at None, so neither button is active and both can be clicked;
            // rememberSaveable keeps the choice when the composable is recreated from saved state.
            var selection by rememberSaveable { mutableStateOf(Selection.None) }
            // Only the active button is disabled, so the user can still switch to the other
            // rating, and onRated then fires again with the new value; nothing here filters out
            // repeated reports.
            AnimatedOptionRow(
                selection = selection,
                firstOption = {
                    PositiveRatingButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = {
                            onRated(true)
                            selection = Selection.First
                        },
                        isActive = selection == Selection.First)
                },
                secondOption = {
                    NegativeRatingButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = {
                            onRated(false)
                            selection = Selection.Second
                        },
                        isActive = selection == Selection.Second)
                }
            )
            // The footer runs in this ColumnScope after the option row, so it inherits the 16dp
            // padding; the default lambda draws nothing.
            footer()
        }

    }
}

/**
 * Both rating buttons differ only in gradient, icon and accessibility text; the active state and
 * click handling pass straight through to RatingButton.
 */
@Composable
fun PositiveRatingButton(
    modifier: Modifier = Modifier,
    isActive: Boolean,
    onClick: () -> Unit,
) {
    RatingButton(
        modifier = modifier,
        brush = Gradients.greenGradientVertical,
        icon = painterResource(R.drawable.ic_thumbsup),
        contentDescription = "Duimpje omhoog",
        isActive = isActive,
        onClick = onClick,
    )
}

@Composable
fun NegativeRatingButton(
    modifier: Modifier = Modifier,
    isActive: Boolean,
    onClick: () -> Unit,
) {
    RatingButton(
        modifier = modifier,
        brush = Gradients.bloodOrange,
        icon = painterResource(R.drawable.ic_thumbsdown),
        contentDescription = "Duimpje omlaag",
        isActive = isActive,
        onClick = onClick,
    )
}

/**
 * RatingShape percent 50 gives fully rounded ends, so the button renders as a pill whatever its
 * height.
 */
@Composable
fun RatingButton(
    modifier: Modifier = Modifier,
    brush: Brush,
    icon: Painter,
    contentDescription: String,
    isActive: Boolean,
    onClick: () -> Unit,
) {
    // The clip comes before clickable so the ripple stays inside the pill outline; the shadow and
    // background each take the shape themselves because they are applied before the clip.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .shadow(
                elevation = 10.dp,
                shape = RoundedCornerShape(50),
            )
            .background(brush, RoundedCornerShape(50))
            .clip(RoundedCornerShape(50))
            .clickable(
                // An already chosen rating can't be clicked again
                enabled = !isActive,
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = onClick,
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,

        ) {
        // With Arrangement.Center an inactive button shows only the centred icon. When active, the
        // two weighted spacers split the leftover width equally, so the text sits in the middle of
        // the free space, shifted right by the fixed 40dp spacer, and the icon is pushed to the
        // right edge.
        if (isActive) {
            Spacer(Modifier.weight(1f))
            Spacer(Modifier.width(40.dp))
            Text(
                "Bedankt voor je feedback!",
                color = MaterialTheme.colors.onPrimary,
                maxLines = 1,
                style = TextStyle.buttonDefault,
            )
            Spacer(Modifier.weight(1f))
        }

        // The padding sets the row height: 12dp + 24dp + 12dp gives 48dp, and the icon takes 16dp
        // + 24dp + 16dp = 56dp of width.
        Icon(
            icon,
            contentDescription,
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .size(24.dp),
            tint = MaterialTheme.colors.onPrimary,
        )
    }
}

/**
 * The preview passes a no-op onRated, so tapping a button there only changes the local selection.
 */
@Preview
@Composable
fun RatingCardPreview() {
    GALSATOTheme {
        RatingCard(onRated = {})
    }
}
