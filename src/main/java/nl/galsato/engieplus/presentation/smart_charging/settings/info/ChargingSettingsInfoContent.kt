/*
 * Supplies content as a lambda with a ColumnScope receiver, so it can only be invoked inside a
 * Column, which stacks what it emits top to bottom. It shows an intro paragraph, two rows that
 * each pair a tinted icon on a gradient circle with a title and a description, and a closing
 * paragraph. Fixed spacers separate the parts: 16 dp at the top, 24 dp between sections and after
 * the last paragraph, and 4 dp inside each row. It takes no parameters and reads no state, so its
 * output depends only on string resources and theme values.
 */
package nl.galsato.engieplus.presentation.smart_charging.settings.info

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import nl.galsato.compose.tools.defaultContentConstraints
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.bodySmallRegular
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.title14
import nl.galsato.engieplus.presentation.R

// Body of the charging settings info modal scaffold.
internal val chargingSettingsInfoContent: @Composable ColumnScope.() -> Unit = {
    Spacer(modifier = Modifier.height(16.dp))

    Text(
        text = stringResource(R.string.charging_settings_info_text),
        modifier = Modifier.defaultContentConstraints(),
        color = Color.gunMetal,
        style = TextStyle.bodyLargeRegular
    )

    Spacer(modifier = Modifier.height(24.dp))

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Modifier order sets the geometry: size fixes the box at 24 dp, the gradient background
        // then fills that whole circle, and the padding after it leaves the icon 24 - 2 × 4 = 16
        // dp to draw in. Swapping background and padding would shrink the circle to 16 dp. The
        // snow tint recolours the drawable so it stands out on the gradient, and the null
        // contentDescription makes accessibility services skip the icon, leaving the title text to
        // carry the meaning.
        Image(
            modifier = Modifier
                .size(24.dp)
                .background(
                    brush = Gradients.powerGradient,
                    shape = CircleShape
                )
                .padding(4.dp),
            painter = painterResource(id = R.drawable.ic_insight_compare_power),
            contentDescription = null,
            colorFilter = ColorFilter.tint(color = Color.snow)
        )
        // Sits directly after the icon with no spacing between them, so the text begins at the
        // icon's right edge. Top alignment in the parent Row keeps the icon level with the title
        // line.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A literal string rather than a resource, so this title shows the same text whatever
            // the device locale, unlike the description below.
            Text(
                text = "Slim Laden",
                modifier = Modifier.defaultContentConstraints(),
                color = Color.gunMetal,
                style = TextStyle.title14
            )
            // Keeps the title and its description visually grouped, tighter than the 24 dp used
            // between rows.
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = stringResource(R.string.charging_settings_info_smart_charging_text),
                modifier = Modifier.defaultContentConstraints(),
                color = Color.gunMetal,
                style = TextStyle.bodySmallRegular
            )
        }
    }

    Spacer(modifier = Modifier.height(24.dp))

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Uses the same drawable as the first row, so the gas gradient behind it is the only
        // visual difference between the two icons.
        Image(
            modifier = Modifier
                .size(24.dp)
                .background(
                    brush = Gradients.gasGradient,
                    shape = CircleShape
                )
                .padding(4.dp),
            painter = painterResource(id = R.drawable.ic_insight_compare_power),
            contentDescription = null,
            colorFilter = ColorFilter.tint(color = Color.snow)
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Also a literal string, unlike the resource-backed description under it.
            Text(
                text = "Volledig snel opladen",
                modifier = Modifier.defaultContentConstraints(),
                color = Color.gunMetal,
                style = TextStyle.title14
            )
            Spacer(modifier = Modifier.height(4.dp))
            // Uses the smaller body style, matching the first row's description and ranking below
            // the title14 heading.
            Text(
                text = stringResource(R.string.charging_settings_info_fast_charging_text),
                modifier = Modifier.defaultContentConstraints(),
                color = Color.gunMetal,
                style = TextStyle.bodySmallRegular
            )
        }
    }

    Spacer(modifier = Modifier.height(24.dp))

    Text(
        text = stringResource(R.string.charging_settings_info_text_bottom),
        modifier = Modifier.defaultContentConstraints(),
        color = Color.gunMetal,
        style = TextStyle.bodySmallRegular
    )

    Spacer(modifier = Modifier.height(24.dp))
}
