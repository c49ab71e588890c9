/*
 * Builds the energy scan intro screen in Compose. EnergyScanIntro stacks a header image with a
 * quote-request card, a perks card, a whitepaper tip card and an embedded YouTube video card
 * inside ScanScaffold. Every callback is optional: missing ones become empty lambdas or are called
 * through ?.invoke, so the screen renders with no wiring, as the preview shows. The quote card
 * always sends the fixed EnergyAdvice request. The video card creates one YouTubePlayerView, ties
 * it to the current lifecycle and cues its video once the player is ready.
 */
package nl.galsato.advice.homescan.energyscan

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.unit.sp
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.night
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import nl.galsato.advice.R
import nl.galsato.advice.TipCard
import nl.galsato.advice.homescan.AdviceRequest
import nl.galsato.advice.homescan.EnergyAdvice
import nl.galsato.advice.homescan.IAnyAdviceViewModel
import nl.galsato.advice.homescan.ScanScaffold
import nl.galsato.advice.homescan.AnyScanPerksCard
import nl.galsato.compose.GalsatoCard
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.title14
import nl.galsato.compose.ui.theme.title16

/**
 * Missing back and address handlers are turned into empty lambdas before they reach ScanScaffold.
 * Missing perks and whitepaper handlers are skipped at tap time, so a tap without a handler does
 * nothing.
 */
@Composable
fun EnergyScanIntro(
    viewModel: IAnyAdviceViewModel,
    onAdviceClick: ((AdviceRequest) -> Unit)? = null,
    onPerksClick: (() -> Unit)? = null,
    onBackClick: (() -> Unit)? = null,
    onAddressClick: (() -> Unit)? = null,
    onWhitePaperClicked: (() -> Unit)? = null
) {
    ScanScaffold(viewModel, onBackClick ?: {}, onAddressClick ?: {}) {
        // Box draws its children in order, so the card is painted over the header image. How far
        // down the card starts depends only on its own top padding dimension.
        Box(
            modifier = Modifier
                .padding(bottom = 16.dp),
            contentAlignment = Alignment.TopCenter
        ) {
            EnergyScanIntroHeader()
            EnergyScanIntroCard(onAdviceClick ?: {})
        }
        // The three perk strings are passed in this order as one list. A tap calls onPerksClick
        // only when one was supplied.
        AnyScanPerksCard(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            stringResource(R.string.energy_scan_perks_title),
            listOf(
                stringResource(R.string.energy_scan_request_perk_1),
                stringResource(R.string.energy_scan_request_perk_2),
                stringResource(R.string.energy_scan_request_perk_3)
            ),
            onClick = { onPerksClick?.invoke() }
        )

        // Unlike the perks texts, the title, text and button label here are literals rather than
        // string resources. The widthIn cap stops the card growing past constraintWidthMax on wide
        // screens.
        TipCard(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp)
                .widthIn(
                    max = dimensionResource(id = R.dimen.constraintWidthMax)
                ),
            buttonText = "Download de gratis whitepaper",
            title = "Whitepaper Energie Besparen",
            text = "Download hier en ontdek welke energiebesparende maatregelen voor jouw bedrijf interessant zijn.",
            onClick = { onWhitePaperClicked?.invoke() })

        // The 48dp bottom padding leaves more room under this last card than the 16dp used between
        // the other cards.
        YouTubeCampaignCard(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 48.dp)
                .widthIn(
                    max = dimensionResource(id = R.dimen.constraintWidthMax)
                ),
            videoId = "Wefi6hKoFUc",
            title = "Jan de Vries, Voorbeeld Financiën:",
            subTitle = "\"We zijn heel nieuwsgierig om van professionals te horen" +
                    " wat er allemaal mogelijk is.\""
        )
    }
}

/**
 * The button and a tap anywhere on the card both call onAdviceClick with the same EnergyAdvice
 * request, so either gesture starts the same flow.
 */
@Composable
fun EnergyScanIntroCard(
    onAdviceClick: (AdviceRequest) -> Unit
) {
    // Modifier order matters here. The padding comes first, so the 16dp side margins sit outside
    // the width cap. fillMaxWidth then takes all remaining width up to constraintWidthMax.
    GalsatoCard(
        modifier = Modifier
            .padding(top = dimensionResource(id = R.dimen.home_scan_intro_header_padding_top))
            .padding(horizontal = 16.dp)
            .widthIn(max = dimensionResource(id = R.dimen.constraintWidthMax))
            .fillMaxWidth(),
        title = "Vraag direct een offerte aan",
        buttonColor = Color.aqua,
        contentColor = Color.snow,
        onButtonClick = { onAdviceClick(EnergyAdvice) },
        onClick = { onAdviceClick(EnergyAdvice) }
    ) {
        // The texts are stacked top-aligned as title, aqua subtitle and body. Only the body sets a
        // line height: 24sp on 16sp text, which gives 1.5 times line spacing.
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

/**
 * ContentScale.Crop scales the image to cover the full width at the fixed header height, keeping
 * its aspect ratio. Any overflow is cut off rather than stretched.
 */
@Composable
fun EnergyScanIntroHeader() {
    Box(contentAlignment = Alignment.TopStart) {
        Image(
            painter = painterResource(id = R.drawable.ic_energy_scan),
            contentDescription = stringResource(R.string.content_desc_background),
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .height(dimensionResource(id = R.dimen.home_scan_intro_header_height))
                .fillMaxWidth()
        )
    }
}

/**
 * Shows a quote title and subtitle above an inline YouTube player for videoId.
 */
@Composable
fun YouTubeCampaignCard(
    modifier: Modifier = Modifier,
    videoId: String,
    title: String,
    subTitle: String
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        color = Color.snow,
        contentColor = Color.gunMetal,
        elevation = 10.dp
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                title,
                modifier = Modifier.padding(vertical = 3.dp),
                color = Color.ash,
                style = TextStyle.title14
            )
            Text(text = subTitle, style = TextStyle.title16)
            // The value held here is the Lifecycle itself, not its owner. It is read during
            // composition and captured by the factory below.
            val lifecycleOwner = LocalLifecycleOwner.current.lifecycle
            // The factory runs only when the view is first created, so videoId is read at that
            // moment. With no update block, later recompositions do not reach the player.
            // aspectRatio 1.76 sets the height from the width: a 352dp-wide player is 200dp tall.
            AndroidView(
                factory = { context ->
                    YouTubePlayerView(context).apply {
                        // Registering the view as a lifecycle observer lets the player react to
                        // the screen's lifecycle events.
                        lifecycleOwner.addObserver(this)
                        enableAutomaticInitialization = true
                        // This callback fires only after the player has initialised, which happens
                        // automatically because of the flag set on the line above.
                        getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
                            override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                                // cueVideo loads the video at 0 seconds without starting playback,
                                // so nothing plays until the user taps.
                                youTubePlayer.cueVideo(videoId, 0f)
                            }
                        })
                    }
                },
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .aspectRatio(1.76f)
                    .clip(RoundedCornerShape(4.dp)),
            )

        }
    }
}

@Preview
@Composable
fun EnergyScanPreview() {
    // Only a mock view model is passed and every callback stays null, so all taps in the preview
    // do nothing.
    EnergyScanIntro(viewModel = MockScanViewModel())
}
