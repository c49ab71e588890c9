/*
 * Supplies one reassignable composable lambda that lays out an introduction block. The block holds
 * a title, a subtitle and a body paragraph, stacked top to bottom and start aligned, with 16dp
 * padding around the group. Each text is read through stringResource on every composition. The
 * styling comes from shared theme colors and font weights.
 */
package nl.galsato.advice.homescan.energyscan

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.galsato.advice.R
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.night

@Suppress("unused")
public object `ComposableSingletons$EnergyScanIntroKt` {
    /**
     * Although it is called with a ColumnScope receiver, it does not use that scope. It adds its
     * own padded Column inside the caller's layout instead.
     */
    internal var `lambda-1`: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.energy_scan_advice_intro_title),
                modifier = Modifier.padding(vertical = 3.dp),
                color = Color.night,
                fontSize = 24.sp,
                fontFamily = ClanProFont.medium
            )
            Text(
                text = stringResource(R.string.energy_scan_advice_intro_subtitle),
                modifier = Modifier.padding(top = 4.dp),
                color = Color.aqua,
                fontSize = 14.sp,
                fontFamily = ClanProFont.medium
            )
            // The 24sp line height gives this 16sp body text 1.5 times line spacing, and the 16dp
            // top gap sets it apart from the title and subtitle pair.
            Text(
                text = stringResource(R.string.energy_scan_advice_intro_text),
                modifier = Modifier.padding(top = 16.dp),
                color = Color.night,
                fontSize = 16.sp,
                fontFamily = ClanProFont.book,
                lineHeight = 24.sp
            )
        }
    }
}
