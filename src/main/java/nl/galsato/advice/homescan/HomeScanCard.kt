/*
 * Renders one promotional card for a scan type in Compose. The HomeScanCardType value picks the
 * header image, a smaller dimmed title and a larger subtitle through three parallel when blocks.
 * It also decides whether the card's button is shown. The gradient background, border, white
 * content colour and title string are the same for every type. Card taps and button taps both go
 * to the single onClicked callback. Three previews render one card per type.
 */
package nl.galsato.advice.homescan

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.galsato.advice.R
import nl.galsato.compose.GalsatoCard
import nl.galsato.compose.ui.theme.ClanProFont

@Composable
fun HomeScanCard(
    modifier: Modifier = Modifier,
    cardType: HomeScanCardType,
    onClicked: () -> Unit
) {
    // The title is one fixed string for all types. Only EnergyScan passes showButton true, so for
    // HomeScan and SavingsScan the button callback is wired while showButton is false.
    GalsatoCard(
        modifier = modifier,
        borderColor = Color.Black.copy(alpha = 0.08f),
        contentColor = Color.White,
        backgroundBrush = Brush.horizontalGradient(
            colors = listOf(
                Color(0xFF71C496),
                Color(0xFF0A8479)
            )
        ),
        onClick = onClicked,
        onButtonClick = onClicked,
        title = stringResource(id = R.string.home_scan_card_button),
        showButton = cardType == HomeScanCardType.EnergyScan,
        content = {
            Image(
                painter = painterResource(id = when (cardType) {
                    // Each when here and below is exhaustive over the enum with no else branch, so
                    // adding a type forces a new image, title and subtitle in all three places.
                    HomeScanCardType.EnergyScan -> R.drawable.ic_energy_scan
                    HomeScanCardType.HomeScan -> R.drawable.ic_home_scan
                    HomeScanCardType.SavingsScan -> R.drawable.ic_savings_scan
                }),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(128.dp),
                contentScale = ContentScale.Crop
            )
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title is drawn at 14sp in 80% white, above the 16sp fully white subtitle, so
                // it reads as the secondary line.
                Text(
                    text = stringResource(id = when (cardType) {
                        HomeScanCardType.EnergyScan -> R.string.energy_scan_card_title
                        HomeScanCardType.HomeScan -> R.string.home_scan_card_title
                        HomeScanCardType.SavingsScan -> R.string.savings_scan_card_title
                    }),
                    color = Color.White.copy(alpha = .8f),
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontFamily = ClanProFont.medium,
                        lineHeight = 20.sp
                    )
                )
                Text(
                    text = stringResource(id = when (cardType) {
                        HomeScanCardType.EnergyScan -> R.string.energy_scan_card_subtitle
                        HomeScanCardType.HomeScan -> R.string.home_scan_card_subtitle
                        HomeScanCardType.SavingsScan -> R.string.savings_scan_card_subtitle
                    }),
                    modifier = Modifier.padding(top = 4.dp),
                    color = Color.White,
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontFamily = ClanProFont.medium,
                        lineHeight = 24.sp
                    )
                )
            }
        }
    )
}

/**
 * Each preview uses the default Modifier and a no-op click, so taps do nothing.
 */
@Preview
@Composable
fun HomeScanCardPreview() {
    HomeScanCard(
        cardType = HomeScanCardType.HomeScan,
        onClicked = { }
    )
}

/**
 * This is the only preview with showButton true, since EnergyScan is the one type that enables the
 * button.
 */
@Preview
@Composable
fun EnergyScanCardPreview() {
    HomeScanCard(
        cardType = HomeScanCardType.EnergyScan,
        onClicked = { }
    )
}

/**
 * Like HomeScan, this type renders with showButton false.
 */
@Preview
@Composable
fun SavingsScanCardPreview() {
    HomeScanCard(
        cardType = HomeScanCardType.SavingsScan,
        onClicked = { }
    )
}
