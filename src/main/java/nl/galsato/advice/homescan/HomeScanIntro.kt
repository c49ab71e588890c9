/*
 * Builds the home scan introduction screen in Jetpack Compose: a header image with an intro card
 * on top of it, a horizontally scrolling row of advice cards, and a perks card. Which advice cards
 * appear, and their titles and texts, come from a JSON settings object read from Firebase Remote
 * Config and parsed with Gson. The view model's prospect flag picks between the prospect and
 * regular card messages. Each card that is shown adds a phrase to a list, and that list is joined
 * into the first perk sentence, so the perks text names the options on screen.
 */
package nl.galsato.advice.homescan

import android.app.Application
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.reflect.TypeToken
import nl.galsato.advice.R
import nl.galsato.advice.UniqueSellingPoint
import nl.galsato.compose.ArrowButton
import nl.galsato.compose.TopLabel
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.night
import nl.galsato.compose.ui.theme.snow
import nl.galsato.shared.network.MGW

/**
 * Entry point of the screen. Every callback is optional: a null advice or perks callback makes
 * those clicks do nothing, and null back or address callbacks are replaced by empty lambdas before
 * they reach ScanScaffold.
 */
@Composable
fun HomeScanIntroduction(
    viewModel: HomeScanViewModel,
    onAdviceClick: ((AdviceRequest) -> Unit)? = null,
    onPerksClick: (() -> Unit)? = null,
    onBackClick: (() -> Unit)? = null,
    onAddressClick: (() -> Unit)? = null
) {
    // Remembered with no keys, so the settings are read and parsed once while this composable
    // stays in the composition, and a later Remote Config update is not picked up until it is
    // composed again. The parsed value is treated as nullable below: a null result hides all three
    // cards.
    val homeScanSettings = remember {
        val config = FirebaseRemoteConfig.getInstance()
        val json = config.getString("home_scan_settings")
        MGW.getDefaultGson().fromJson<HomeScanSettings>(
            json,
            object : TypeToken<HomeScanSettings>() {}.type
        )
    }
    // The initial value is true, so the user counts as a prospect until the LiveData emits, and
    // prospect messages are shown first.
    val prospect = viewModel.isProspect.observeAsState(true)
    ScanScaffold(
        viewModel = viewModel,
        onBackClick = onBackClick ?: {},
        onAddressClick = onAddressClick ?: {}
    ) {
        // Filled while the Row content below is composed, in the same pass and before
        // getJoinedOptions reads it. A card and its phrase are always added together, so the list
        // order is video, phone, home, limited to the visible ones.
        val visibleOptions = mutableListOf<String>()

        // The header and intro card are stacked in one Box. The card is pushed down by the header
        // padding dimension, so where it sits against the image depends on that resource.
        Box(contentAlignment = Alignment.TopCenter) {
            HomeScanIntroHeader()
            HomeScanIntroCard(
                modifier = Modifier
                    .padding(top = dimensionResource(id = R.dimen.home_scan_intro_header_padding_top))
            )
        }
        // Each card is a fixed 300dp wide, so the row scrolls sideways when the cards do not fit
        // the screen width.
        Row(
            modifier = Modifier
                .horizontalScroll(rememberScrollState())
                .padding(start = 16.dp, top = 28.dp, end = 16.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Comparing with true covers three cases in one check: null settings, a null video
            // section and visible set to false all hide the card.
            if (homeScanSettings?.video?.visible == true) {
                visibleOptions += stringResource(id = R.string.home_scan_advice_option_video)
                // Only the video card gets the top label.
                AdviceCard(
                    painter = painterResource(id = R.drawable.advice_video),
                    title = homeScanSettings.video.cardTitle,
                    text = if (prospect.value) {
                        // Prospects get the prospect-specific message, or the regular message when
                        // none is configured. Other users always get the regular message.
                        homeScanSettings.video.cardMessageProspect
                            ?: homeScanSettings.video.cardMessage
                    } else {
                        homeScanSettings.video.cardMessage
                    },
                    onButtonClicked = { onAdviceClick?.invoke(VideoAdvice) },
                    label = stringResource(id = R.string.label_most_populair)
                )
            }
            if (homeScanSettings?.call?.visible == true) {
                visibleOptions += stringResource(id = R.string.home_scan_advice_option_phone)
                // The 8dp horizontal padding spaces the phone card from its neighbours. It is
                // applied even when one of the other cards is hidden.
                AdviceCard(
                    painter = painterResource(id = R.drawable.advice_phone),
                    title = homeScanSettings.call.cardTitle,
                    text = if (prospect.value) {
                        homeScanSettings.call.cardMessageProspect
                            ?: homeScanSettings.call.cardMessage
                    } else {
                        homeScanSettings.call.cardMessage
                    },
                    onButtonClicked = { onAdviceClick?.invoke(PhoneAdvice) },
                    modifier = Modifier.padding(horizontal = 8.dp)
                )
            }

            if (homeScanSettings?.home?.visible == true) {
                visibleOptions += stringResource(id = R.string.home_scan_advice_option_home)
                AdviceCard(
                    painter = painterResource(id = R.drawable.advice_home),
                    title = homeScanSettings.home.cardTitle,
                    text = if (prospect.value) {
                        homeScanSettings.home.cardMessageProspect
                            ?: homeScanSettings.home.cardMessage
                    } else {
                        homeScanSettings.home.cardMessage
                    },
                    onButtonClicked = { onAdviceClick?.invoke(HomeAdvice) }
                )
            }
        }
        // Keyed on the list, so the join is computed again only when the list's contents change
        // between compositions.
        val joinedOptions = remember(visibleOptions) {
            getJoinedOptions(visibleOptions)
        }

        val title = stringResource(R.string.home_scan_advice_perks_title)
        // The first perk has the joined option phrase formatted into it. When no card is visible,
        // it gets the empty result of getJoinedOptions.
        val perks = listOf(
            stringResource(R.string.home_scan_advice_perk_1, joinedOptions),
            stringResource(R.string.home_scan_advice_perk_2),
            stringResource(R.string.home_scan_advice_perk_3)
        )

        AnyScanPerksCard(
            title = title,
            perks = perks,
            modifier = Modifier
                .padding(bottom = 48.dp)
                .padding(horizontal = 16.dp),
            onClick = { onPerksClick?.invoke() },
        )
    }
}

/**
 * Joins phrases with commas and puts "of" before the last one. For example, [A, B, C] gives "A, B"
 * at index 1 and "A, B of C" at index 2, the last one. [A, B] gives "A of B", [A] gives "A", and
 * an empty list gives "". The size checks come first because reduceIndexed throws on an empty
 * list.
 */
private fun getJoinedOptions(options: List<String>): String {
    return when {
        options.size > 1 -> {
            options.reduceIndexed { index, acc, s ->
                if (index == options.size - 1) {
                    "$acc of $s"
                } else {
                    "$acc, $s"
                }
            }
        }
        options.isNotEmpty() -> options[0]
        else -> ""
    }
}

/**
 * A full-width background image with a fixed height taken from a dimension resource. Crop scaling
 * fills that box and cuts off any overflow.
 */
@Composable
fun HomeScanIntroHeader() {
    Box(contentAlignment = Alignment.TopStart) {
        Image(
            painter = painterResource(id = R.drawable.ic_home_scan),
            contentDescription = stringResource(id = R.string.content_desc_background),
            modifier = Modifier
                .height(dimensionResource(id = R.dimen.home_scan_intro_header_height))
                .fillMaxWidth(),
            contentScale = ContentScale.Crop
        )
    }
}

@Composable
fun HomeScanIntroCard(modifier: Modifier = Modifier) {
    // The 16dp horizontal padding comes before widthIn, so the margins sit outside the width cap
    // and the card itself is at most constraintWidthMax wide. The parent Box centres it.
    Surface(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .widthIn(max = dimensionResource(id = R.dimen.constraintWidthMax))
            .fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        color = Color.snow,
        elevation = 10.dp
    ) {
        // Three stacked texts: the title, a subtitle in the accent colour, and the body text.
        Column(
          modifier = Modifier.padding(16.dp),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start
        ) {
          Text(
            text = stringResource(id = R.string.home_scan_advice_intro_title),
            modifier = Modifier.padding(vertical = 3.dp),
            color = Color.night,
            fontSize = 24.sp,
            fontFamily = ClanProFont.medium
          )
          Text(
            text = stringResource(id = R.string.home_scan_advice_intro_subtitle),
            modifier = Modifier.padding(top = 4.dp),
            color = Color.aqua,
            fontSize = 14.sp,
            fontFamily = ClanProFont.medium
          )
          Text(
            text = stringResource(id = R.string.home_scan_advice_intro_text),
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
 * One advice option card. The Box lets the optional label overlap the Surface's top edge, which is
 * padded down by 2dp.
 */
@Composable
fun AdviceCard(
    modifier: Modifier = Modifier,
    painter: Painter,
    title: String,
    text: String,
    onButtonClicked: (() -> Unit)? = null,
    label: String? = null,
) {
    Box(contentAlignment = Alignment.TopStart) {
        Surface(
            modifier = modifier
                .width(300.dp)
                .padding(top = 2.dp),
            shape = RoundedCornerShape(12.dp),
            contentColor = Color.White,
            elevation = 10.dp
        ) {
            // The whole column is clickable and runs the same callback as the arrow button. It is
            // disabled when no callback is given, so there is no ripple either.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                        enabled = onButtonClicked != null,
                        onClick = { onButtonClicked?.invoke() }
                    ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // With an aspect ratio of 2 on a 300dp-wide card, the image is 300 by 150dp. The
                // title doubles as its content description.
                Image(
                    painter = painter,
                    contentDescription = title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(2f)
                )
                Text(
                    text = title,
                    modifier = Modifier.padding(top = 16.dp),
                    fontSize = 20.sp,
                    fontFamily = ClanProFont.medium,
                    color = Color.night
                )
                // The minimum height of 96dp keeps short messages from shrinking the card below
                // that text height.
                Text(
                    text = text,
                    lineHeight = 24.sp,
                    fontSize = 14.sp,
                    fontFamily = ClanProFont.news,
                    color = Color.gunMetal,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(top = 8.dp, bottom = 16.dp)
                        .padding(horizontal = 16.dp)
                        .wrapContentHeight()
                        .heightIn(min = 96.dp)
                )
                ArrowButton(
                    text = stringResource(id = R.string.home_scan_advice_card_button),
                    contentColor = Color.White,
                    color = Color.aqua,
                    onClick = { onButtonClicked?.invoke() }
                )
            }
        }
        // Drawn after the Surface, so it paints on top of it, centred over its top edge.
        if (label != null) {
            TopLabel(modifier = Modifier.align(Alignment.TopCenter), text = label)
        }
    }

}

/**
 * Card with a title, one selling-point row per perk, and an arrow button. The defaults allow an
 * empty title and no perks, leaving only the button.
 */
@Composable
fun AnyScanPerksCard(
    modifier: Modifier = Modifier,
    title: String = "",
    perks: Iterable<String> = emptyList(),
    onClick: (() -> Unit)? = null,
) {
    Surface(
        modifier = modifier
            .widthIn(max = dimensionResource(id = R.dimen.constraintWidthMax))
            .fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        contentColor = Color.snow,
        elevation = 10.dp
    ) {
        // As in AdviceCard, the whole column and the button share one callback, and the column
        // click is off when that callback is null.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    enabled = onClick != null,
                    onClick = { onClick?.invoke() }
                ),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp),
                fontSize = 16.sp,
                fontFamily = ClanProFont.medium,
                color = Color.night
            )
            // Each perk becomes its own UniqueSellingPoint, with 16dp above it and 16dp on each
            // side.
            perks.forEach {
                UniqueSellingPoint(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp),
                    text = it
                )
            }
            ArrowButton(
                modifier = Modifier.padding(top = 16.dp),
                text = stringResource(id = R.string.home_scan_advice_perks_button),
                onClick = { onClick?.invoke() }
            )
        }
    }
}

/**
 * Both previews build the screen with a new view model over a plain Application instance and no
 * callbacks, so clicks do nothing. This one uses a phone-sized device.
 */
@Preview(device = Devices.PIXEL_4_XL)
@Composable
fun PhonePreview() {
    HomeScanIntroduction(HomeScanViewModel(Application()))
}

/**
 * The same screen on a tablet-sized device, where the width caps limit the intro and perks cards.
 */
@Preview(device = Devices.PIXEL_C)
@Composable
fun TabletPreview() {
    HomeScanIntroduction(HomeScanViewModel(Application()))
}
