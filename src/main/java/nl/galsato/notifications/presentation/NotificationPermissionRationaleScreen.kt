/*
 * Builds a full-screen Compose page that explains why notifications are wanted and offers to ask
 * for the permission or to postpone. NotificationPermissionRationaleScreen reads the available
 * height and lays out the same two parts, RationaleInfoBlock and RationaleButtons, either side by
 * side or stacked. No state is held here. Taps are only forwarded: onBack goes to the app bar's
 * back icon, askPermission to the confirm button, and onDeny to the "later" button. The three
 * previews render the screen at the default size, at a short wide size and on a tablet.
 */
package nl.galsato.notifications.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nl.galsato.R
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GALSATOOnPrimaryButtonColors
import nl.galsato.compose.tools.defaultContentConstraints
import nl.galsato.compose.ui.applyDefaultSizeAndPadding
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.title24

/**
 * The screen does not request the permission itself; what each callback does is left entirely to
 * the caller.
 */
@Composable
fun NotificationPermissionRationaleScreen(
    onBack: () -> Unit,
    askPermission: () -> Unit,
    onDeny: () -> Unit,
) {
    // BoxWithConstraints exposes maxHeight to the content, which the layout choice below depends
    // on.
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        // The background is applied before systemBarsPadding, so the gradient reaches behind the
        // status and navigation bars while the content is inset from them.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Gradients.gradientCosts)
                .systemBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title is empty. The transparent background and zero elevation let the gradient
            // show through, and the surface content colour tints the back arrow.
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(
                            imageVector = Icons.Rounded.ArrowBack,
                            contentDescription = stringResource(R.string.back_button_desc),
                        )
                    }
                },
                backgroundColor = Color.Transparent,
                contentColor = MaterialTheme.colors.surface,
                elevation = 0.dp,
            )
            // The switch tests height alone, against the full constraint before system bar insets.
            // Any window under 400dp tall gets the side-by-side row, whatever its orientation. For
            // example, LandscapePreview at 360dp takes this branch.
            if (this@BoxWithConstraints.maxHeight < 400.dp) {
                // Landscape
                Row(
                    modifier = Modifier.fillMaxSize(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Both children use weight(1f), so they split the row width equally. At 720dp
                    // wide, each half gets 360dp.
                    RationaleInfoBlock(
                        modifier = Modifier
                            .weight(1f)
                            .align(Alignment.Top),
                        icon = painterResource(R.drawable.ic_bell),
                        iconContentDescription = stringResource(R.string.content_desc_notifications),
                        title = stringResource(R.string.notifications_rationale_screen_title),
                        text = stringResource(R.string.notifications_rationale_screen_text),
                    )
                    // Aligned to the bottom of the row, with a 24dp bottom margin that matches the
                    // fixed spacer at the end of the portrait branch.
                    RationaleButtons(
                        modifier = Modifier
                            .weight(1f)
                            .align(Alignment.Bottom)
                            .padding(bottom = 24.dp),
                        title = stringResource(R.string.notifications_rationale_screen_button),
                        onAskPermission = askPermission,
                        onCancel = onDeny,
                    )
                }
            } else {
                // Portrait
                Spacer(modifier = Modifier.weight(1f))
                // The weighted spacers before and after this block share the leftover height
                // equally. This centres the block between the app bar and the buttons and pushes
                // the buttons down.
                RationaleInfoBlock(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    icon = painterResource(R.drawable.ic_bell),
                    iconContentDescription = stringResource(R.string.content_desc_notifications),
                    title = stringResource(R.string.notifications_rationale_screen_title),
                    text = stringResource(R.string.notifications_rationale_screen_text),
                )
                // This is the second half of the leftover height.
                Spacer(modifier = Modifier.weight(1f))
                RationaleButtons(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    title = stringResource(R.string.notifications_rationale_screen_button),
                    onAskPermission = askPermission,
                    onCancel = onDeny,
                )
                // This keeps the buttons 24dp above the bottom inset.
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}

/**
 * Stacks the confirm button above a text button. The confirm label comes from the caller, while
 * the postpone label is a fixed resource.
 */
@Suppress("LongMethod")
@Composable
fun RationaleButtons(
    modifier: Modifier = Modifier,
    title: String,
    onAskPermission: () -> Unit,
    onCancel: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The check icon reuses the button title as its content description and is tinted with the
        // primary colour.
        GALSATOButton(
            text = title,
            endIcon = {
                Icon(
                    painter = painterResource(R.drawable.ic_check),
                    contentDescription = title,
                    tint = MaterialTheme.colors.primary,
                )
            },
            modifier = Modifier.applyDefaultSizeAndPadding(),
            onClick = onAskPermission,
            colors = GALSATOOnPrimaryButtonColors(),
        )

        // This sets an 8dp gap between the two buttons.
        Spacer(modifier = Modifier.height(8.dp))
        TextButton(
            modifier = Modifier.applyDefaultSizeAndPadding(),
            onClick = onCancel,
        ) {
            // The surface colour matches the other text drawn over the gradient.
            Text(
                text = stringResource(R.string.later_button),
                color = MaterialTheme.colors.surface,
                style = TextStyle.bodyLargeRegular,
            )
        }
    }
}

/**
 * Draws the given icon in a light circle with a checkmark badge, then the centred title and body
 * text below it.
 */
@Suppress("LongMethod")
@Composable
fun RationaleInfoBlock(
    modifier: Modifier = Modifier,
    icon: Painter,
    iconContentDescription: String,
    title: String,
    text: String,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Image
        Box(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            contentAlignment = Alignment.TopStart,
        ) {
            // The background is applied before the padding, so the circle covers the full 96dp
            // while the painter is drawn in the inner 48dp (96 minus 2 times 24).
            Image(
                painter = icon,
                contentDescription = iconContentDescription,
                modifier = Modifier
                    .size(96.dp)
                    .background(
                        color = MaterialTheme.colors.surface.copy(alpha = 0.8f),
                        shape = CircleShape,
                    )
                    .padding(24.dp),
            )

            // The Box stacks this over the circle, shifted 36dp right and 24dp up from the
            // top-start corner. Offset does not change the Box's measured size, so the badge can
            // extend above it into the space above. It reuses the icon's content description.
            Image(
                painter = painterResource(R.drawable.threed_checkmark),
                contentDescription = iconContentDescription,
                modifier = Modifier.offset(
                    x = 36.dp,
                    y = (-24).dp,
                ),
            )
        }

        // This is a fixed 24dp gap between the icon group and the title.
        Spacer(modifier = Modifier.height(24.dp))

        // Title
        Text(
            modifier = Modifier.defaultContentConstraints(),
            text = title,
            color = MaterialTheme.colors.surface,
            style = TextStyle.title24,
            textAlign = TextAlign.Center,
        )

        // This is a 16dp gap between the title and the body text.
        Spacer(modifier = Modifier.height(16.dp))

        // Rationale text
        Text(
            modifier = Modifier.defaultContentConstraints(),
            text = text,
            color = MaterialTheme.colors.surface,
            style = TextStyle.bodyLargeRegular,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Default preview size, tall enough to take the stacked branch.
 */
@Preview
@Composable
fun Preview() {
    GALSATOTheme {
        NotificationPermissionRationaleScreen(
            onBack = {},
            askPermission = {},
            onDeny = {},
        )
    }
}

/**
 * At 360dp high, this preview falls under the 400dp threshold and shows the side-by-side row.
 */
@Preview(widthDp = 720, heightDp = 360)
@Composable
fun LandscapePreview() {
    GALSATOTheme {
        NotificationPermissionRationaleScreen(
            onBack = {},
            askPermission = {},
            onDeny = {},
        )
    }
}

/**
 * Renders on the tablet reference device to check how the height test and the weighted spacing
 * behave on a large screen.
 */
@Preview(device = Devices.TABLET)
@Composable
fun TabletPreview() {
    GALSATOTheme {
        NotificationPermissionRationaleScreen(
            onBack = {},
            askPermission = {},
            onDeny = {},
        )
    }
}
