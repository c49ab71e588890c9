/*
 * Defines full-width, pill-shaped Material buttons for Compose, plus sets of ButtonColors and
 * previews. GALSATOButton takes solid colors from the caller and can swap its label for a spinner
 * while loading. GALSATOGradientButton makes the Button background transparent, removes its
 * padding and paints a brush behind the label. In both buttons the label and an optional end icon
 * sit in one Box on top of each other, so the icon never pushes the text off center.
 */
package nl.galsato.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.warning
import nl.galsato.compose.ui.theme.warningLight

/**
 * The caller must pass colors, since there is no default. When isLoading is true the label and
 * endIcon are hidden and clicks are blocked until it turns false again.
 */
@Composable
fun GALSATOButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    colors: ButtonColors,
    elevation: ButtonElevation? = ButtonDefaults.elevation(),
    enabled: Boolean = true,
    isLoading: Boolean = false,
    endIcon: (@Composable () -> Unit)? = null,
) {


    // A 100dp corner radius is more than half of the 48dp minimum height, so the ends stay fully
    // rounded for any button up to 200dp tall.
    val shape = RoundedCornerShape(100.dp)
    // With enabled=true and isLoading=true this gives false, so Button uses the disabled colors
    // from colors and a second click cannot fire while the spinner shows.
    val isEnabled = (enabled && !isLoading)
    // The caller's modifier is applied before fillMaxWidth, so any width bound it sets limits how
    // far the button stretches; the height may grow above 48dp.
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp),
        enabled = isEnabled,
        elevation = elevation,
        shape = shape,
        colors = colors,
    ) {

        when {
            // The spinner is always white, whatever colors holds, and it is drawn over the
            // disabled background.
            isLoading -> CircularProgressIndicator(
                modifier = Modifier.size(32.dp),
                color = Color.White,
            )

            else -> Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                // No color is set here, so the text takes the content color that Button provides
                // from colors. It fills the width and is centered, so it stays centered whether or
                // not an icon is drawn over it.
                Text(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = text,
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        fontSize = 15.sp,
                        fontFamily = ClanProFont.medium,
                    ),
                )

                // This second full-width Box overlaps the Text in the same parent and pushes the
                // icon to the end edge; when endIcon is null, only the text is drawn.
                endIcon?.let {
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.CenterEnd
                    ) {
                        endIcon()
                    }
                }

            }
        }
    }
}

/**
 * This variant has no enabled or isLoading parameter, so it is always clickable; onClick defaults
 * to doing nothing.
 */
@Composable
fun GALSATOGradientButton(
    modifier: Modifier = Modifier,
    text: String,
    gradient: Brush,
    elevation: ButtonElevation? = ButtonDefaults.elevation(),
    onClick: () -> Unit = {},
    endIcon: (@Composable () -> Unit)? = null,

    ) {

    // A transparent background lets the gradient Box show through; without it, the default
    // background color would show wherever the gradient does not reach.
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = Color.Transparent,
    )
    // Zero content padding lets the gradient reach every edge of the button instead of leaving a
    // transparent band around it.
    val paddingValues = PaddingValues(0.dp)
    val shape = RoundedCornerShape(100.dp)

    Button(
        onClick = { onClick() },
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp),
        elevation = elevation,
        shape = shape,
        colors = colors,
        contentPadding = paddingValues,
    ) {
        // background comes before the size modifiers, so it paints the whole measured area: the
        // full width and at least 48dp of height.
        Box(
            modifier = Modifier
                .background(brush = gradient)
                .fillMaxWidth()
                .heightIn(min = 48.dp),
            contentAlignment = Alignment.Center,
        ) {


            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                // The text color is fixed to snow because colors holds only a transparent
                // background, so its content color says nothing about the gradient.
                Text(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = text,
                    color = Color.snow,
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        fontSize = 15.sp,
                        fontFamily = ClanProFont.medium,
                    ),
                )


                endIcon?.let {
                    // The 12dp end inset stands in for the content padding removed above;
                    // GALSATOButton gets that spacing from Button's default padding.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(end = 12.dp),
                        contentAlignment = Alignment.CenterEnd
                    ) {
                        endIcon()
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun GALSATOButtonWithIconPreview() {


    // Material's default button colors, so the preview shows the layout, not a GALSATO palette.
    val colors = ButtonDefaults.buttonColors()
    GALSATOButton(
        onClick = { },
        text = "Button",
        colors = colors,
        isLoading = false,
        endIcon = {
            Icon(
                modifier = Modifier.size(20.dp),
                painter = painterResource(id = R.drawable.ic_chevron_right),
                contentDescription = "",
            )
        }
    )
}

@Preview
@Composable
fun GALSATOButtonPreview() {
    val colors = ButtonDefaults.buttonColors()
    GALSATOButton(
        onClick = { },
        text = "Button",
        colors = colors,
        isLoading = false,
    )
}

@Preview
@Composable
fun GALSATOGradientButtonPreview() {
    GALSATOGradientButton(
        text = "Button",
        gradient = Gradients.orangeHorizontal,
    )
}


/**
 * Only the enabled colors are set; the disabled colors stay at Material's defaults.
 */
@Composable
fun ButtonDefaults.aquaGALSATOColors(): ButtonColors =
    this.buttonColors(
        backgroundColor = Color.aqua,
        contentColor = Color.snow,
    )

/**
 * Same as aquaGALSATOColors, but disabled background and content fade to half alpha instead of
 * Material's defaults.
 */
@Composable
fun ButtonDefaults.aquaGALSATOPlusColors(): ButtonColors =
    this.buttonColors(
        backgroundColor = Color.aqua,
        contentColor = Color.snow,
        disabledBackgroundColor = Color.aqua.copy(alpha = .5f),
        disabledContentColor = Color.snow.copy(alpha = .5f),
    )

/**
 * This calls ButtonDefaults directly instead of this, which gives the same result. The disabled
 * background stays at the default while the text fades to half alpha.
 */
@Composable
fun ButtonDefaults.redGALSATOColors(): ButtonColors =
    ButtonDefaults.buttonColors(
        backgroundColor = Color.warningLight,
        contentColor = Color.warning,
        disabledContentColor = Color.warning.copy(alpha = .5f)
    )

/**
 * The disabled background fades to half alpha, but the disabled content keeps full onPrimary, so
 * the label stays fully opaque on the faded fill.
 */
@Composable
fun GALSATOOnSurfaceButtonColors(): ButtonColors =
    ButtonDefaults.buttonColors(
        backgroundColor = MaterialTheme.colors.primary,
        contentColor = MaterialTheme.colors.onPrimary,
        disabledBackgroundColor = MaterialTheme.colors.primary.copy(alpha = .5f),
        disabledContentColor = MaterialTheme.colors.onPrimary,
    )

/**
 * Swaps primary and onPrimary from GALSATOOnSurfaceButtonColors, with the same rule: only the
 * background fades when disabled.
 */
@Composable
fun GALSATOOnPrimaryButtonColors(): ButtonColors =
    ButtonDefaults.buttonColors(
        backgroundColor = MaterialTheme.colors.onPrimary,
        contentColor = MaterialTheme.colors.primary,
        disabledBackgroundColor = MaterialTheme.colors.onPrimary.copy(alpha = .5f),
        disabledContentColor = MaterialTheme.colors.primary,
    )

/**
 * This top-level redGALSATOColors is a solid warning fill; the ButtonDefaults extension of the same
 * name is a light fill with warning text.
 */
@Composable
fun redGALSATOColors(): ButtonColors =
    ButtonDefaults.buttonColors(
        backgroundColor = Color.warning,
        contentColor = Color.snow,
        disabledBackgroundColor = Color.warning.copy(alpha = .5f),
        disabledContentColor = Color.snow.copy(alpha = .5f),
    )

@Preview
@Composable
fun OnSurfacePreview() {
    // These colors read MaterialTheme.colors, so without GALSATOTheme the preview would show stock
    // Material colors.
    GALSATOTheme {
        Surface {
            // enabled=false shows the disabled half-alpha fill of these colors.
            GALSATOButton(
                onClick = { },
                text = "Button",
                colors = GALSATOOnSurfaceButtonColors(),
                enabled = false,
                isLoading = false,
            )
        }
    }
}

@Preview
@Composable
fun OnPrimaryPreview() {
    GALSATOTheme {
        // Surface draws the theme background behind the button, so the faded onPrimary fill is
        // seen against real surface colors.
        Surface {
            GALSATOButton(
                onClick = { },
                text = "Button",
                colors = GALSATOOnPrimaryButtonColors(),
                enabled = false,
                isLoading = false,
            )
        }
    }
}
