/*
 * Shows a list of FAQ questions under a top bar, in a white screen whose column is capped at 512dp
 * and centered. Each row decides where a tap goes: questions that have sub-items call onItemClick,
 * and questions without sub-items call onChatClick and show a tinted chat icon. When the chat
 * status indicator is not None, ChatStatus is overlaid at the bottom. Its measured height feeds a
 * trailing spacer in the list, so the last rows can scroll clear of the overlay. The previews
 * render category rows, leaf questions and a tablet-sized layout.
 */
package nl.galsato.contact.faq

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.galsato.R
import nl.galsato.chat_domain.model.ChatStatusIndicator
import nl.galsato.chat_presentation.indicator.ChatStatus
import nl.galsato.compose.GALSATOTopAppBar
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.night

@Composable
fun FaqQuestions(
    title: String,
    items: List<FaqItem>,
    chatStatusIndicator: ChatStatusIndicator,
    onBack: () -> Unit,
    onItemClick: (FaqItem) -> Unit,
    onChatClick: (FaqItem) -> Unit,
    onChatStatusClicked: () -> Unit,
) {
    // Pixel height reported by the ChatStatus onSizeChanged callback. It starts at 0, so the
    // spacer is empty until the first measurement arrives. Each new height recomposes the spacer
    // item.
    var statusHeightPx by remember { mutableStateOf(0) }
    // Needed to turn the measured pixel height into the dp value that Modifier.height expects.
    val density = LocalDensity.current
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .navigationBarsPadding()
            .imePadding(),
        contentAlignment = Alignment.TopCenter
    ) {
        // The 512dp cap, together with the Box's TopCenter alignment, keeps the list centered
        // rather than stretched on wide screens.
        Column(modifier = Modifier.widthIn(max = 512.dp)) {
            GALSATOTopAppBar(onBack = onBack, title = title)
            LazyColumn {
                // The icon and the click routing both test subItems.isEmpty(), so the icon marks
                // exactly the rows that open the chat. A Divider follows every row, the last one
                // included, and is indented 16dp to line up with the text padding.
                items(items = items, itemContent = {
                    FaqQuestionRow(
                        title = it.question,
                        showImage = it.subItems.isEmpty(),
                        onClick = {
                            // Questions without sub-questions lead to the chat
                            if (it.subItems.isEmpty())
                                onChatClick(it)
                            else
                                onItemClick(it)
                        }
                    )
                    Divider(
                        color = Color.ash, thickness = 0.5.dp,
                        startIndent = 16.dp
                    )
                }
                )
                // The spacer's height is converted from pixels to dp using the screen density. For
                // example, a ChatStatus measured at 120px on a density of 2.0 gives a 60dp spacer.
                // When the indicator is None the height is 0, even though statusHeightPx may still
                // hold an earlier measurement.
                item() {
                    val spacePx = if (chatStatusIndicator !is ChatStatusIndicator.None) statusHeightPx else 0
                    Spacer(Modifier.height(with(density) { spacePx.toDp() }))
                }
            }
        }
        // ChatStatus comes after the Column inside the Box, so it draws on top of the list. It
        // sits outside the 512dp column, so that width limit does not apply to it.
        if (chatStatusIndicator !is ChatStatusIndicator.None) ChatStatus(
            Modifier.align(
                Alignment.BottomCenter
            ).onSizeChanged { statusHeightPx = it.height }, chatStatusIndicator, onChatStatusClicked
        )
    }
}

@Composable
fun FaqQuestionRow(
    title: String,
    showImage: Boolean = false,
    onClick: () -> Unit
) {

    // The whole row is the touch target and shows a ripple when pressed. The interaction source is
    // remembered so it survives recomposition.
    Row(
        modifier = Modifier.clickable(
            indication = ripple(),
            interactionSource = remember { MutableInteractionSource() },
            onClick = onClick
        ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f) gives the text all the width left over after the icon, so the icon stays at
        // the row's end and long titles wrap.
        Text(
            text = title,
            style = TextStyle(
                fontSize = 16.sp,
                fontFamily = ClanProFont.news,
                lineHeight = 24.sp,
            ),
            modifier = Modifier
                .weight(1f)
                .padding(16.dp), color = Color.night
        )
        // The icon is decorative, so contentDescription is null and the row's text carries the
        // meaning.
        if (showImage)
            Image(
                painter = painterResource(R.drawable.ic_chat_status),
                colorFilter = ColorFilter.tint(color = Color.aqua),
                contentDescription = null, modifier = Modifier.padding(
                    end = 14.dp
                )
            )
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun PreviewFaqQuestions() {

    // Each item has one placeholder sub-item, so no icons appear and taps would go to onItemClick.
    // ChatStatusIndicator.none() removes both the overlay and the spacer height.
    FaqQuestions(
        "Mijn contract", listOf(
            FaqItem(1, "Wijzigen contract", listOf(FaqItem(0, "", emptyList(), 1)), 0),
            FaqItem(2, "Verlengen", listOf(FaqItem(0, "", emptyList(), 1)), 0),
            FaqItem(3, "Opzeggen", listOf(FaqItem(0, "", emptyList(), 1)), 0),
            FaqItem(4, "Extra aasluiting", listOf(FaqItem(0, "", emptyList(), 1)), 0),
        ), chatStatusIndicator = ChatStatusIndicator.none(), {}, {}, {}, {}
    )
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun PreviewFaqQuestionsEnd() {

    // Every item has empty subItems, so each row shows the chat icon, and the long title shows how
    // the text wraps.
    FaqQuestions(
        "Verlengen", listOf(
            FaqItem(1, "Hoe kan ik mijn contract verlengen", emptyList(), 0),
            FaqItem(2, "Wat als ik niet verleng?", emptyList(), 0),
            FaqItem(3, "Ik heb een andere vraag", emptyList(), 0),
            FaqItem(5, "Een super lange lange lange lange lange lange tekst", emptyList(), 0),
        ), chatStatusIndicator = ChatStatusIndicator.none(), {}, {}, {}, {}
    )
}

/**
 * On a 1280dp-wide device this shows the list held at 512dp and centered.
 */
@Preview(showBackground = true, showSystemUi = true, device = "spec:width=1280dp,height=800dp")
@Composable
fun PreviewFeedbackTablet() {

    FaqQuestions(
        "Mijn contract", listOf(
            FaqItem(1, "Wijzigen contract", listOf(FaqItem(0, "", emptyList(), 1)), 0),
            FaqItem(2, "Verlengen", listOf(FaqItem(0, "", emptyList(), 1)), 0),
            FaqItem(3, "Opzeggen", listOf(FaqItem(0, "", emptyList(), 1)), 0),
            FaqItem(4, "Extra aansluiting", listOf(FaqItem(0, "", emptyList(), 1)), 0),
        ), chatStatusIndicator = ChatStatusIndicator.none(), {}, {}, {}, {}
    )
}
