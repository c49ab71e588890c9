/*
 * Renders a chat message that asks the user to pick an answer: an optional participant header, the
 * HTML prompt in a rounded bubble, then a column of pill-shaped buttons, one per choice. The whole
 * block is left-aligned and capped at a fraction of the screen width. The composable holds no
 * state of its own. A click passes the matching ChatChoice to the caller's callback, which decides
 * what happens next. A preview renders it inside the app theme with a long list of URL choices.
 */
package nl.galsato.chat_presentation.chat.items

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.LocalMinimumTouchTargetEnforcement
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import com.ireward.htmlcompose.HtmlText
import java.util.Calendar
import nl.galsato.chat_domain.model.ChatChoice
import nl.galsato.chat_domain.model.ChatMessage
import nl.galsato.chat_domain.model.ChatParticipant
import nl.galsato.chat_presentation.chat.components.ChatMessageItemHeader
import nl.galsato.compose.aquaGALSATOColors
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.buttonDefault
import nl.galsato.compose.ui.theme.bodySmallRegular
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.lightGrey
import nl.galsato.compose.ui.theme.GALSATOTheme

/**
 * The opt-in is needed because LocalMinimumTouchTargetEnforcement, used below to shrink the choice
 * buttons, is part of the experimental Material API.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OptionsMessageItem(
    modifier: Modifier = Modifier,
    participant: ChatParticipant? = null,
    message: ChatMessage.OptionMessage,
    backgroundColor: Color = Color.lightGrey,
    contentColor: Color = Color.gunMetal,
    onChoiceClicked: (ChatChoice) -> Unit
) {
    // The cap is read from the current configuration, so a rotation or window resize recomposes
    // with the new width.
    val configuration = LocalConfiguration.current

    // fillMaxWidth together with Start arrangement pins the bubble to the left edge however narrow
    // its content is.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier
            .fillMaxWidth()
    ) {
        // wrapContentWidth lets the column shrink to its content, and widthIn only bounds it from
        // above. For example, screenWidthDp of 400 gives 400 * 0.7 = 280.dp as the maximum.
        Column(
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                // Message bubble takes at most 70% of the screen width
                .widthIn(
                    max = (configuration.screenWidthDp * 0.7).dp
                )
        ) {
            // The header is drawn only when the participant parameter is non-null. It is not taken
            // from message.participant, so the preview, which passes no participant, shows no
            // header.
            participant?.let {
                ChatMessageItemHeader(
                    participant = participant
                )
            }

            // The first regex removes opening paragraph tags with any attributes. The second also
            // matches closing ones through the optional slash. For example, "<p class=x>Hi</p>"
            // becomes "Hi". The rest is parsed in compact HTML mode, with links drawn in aqua.
            // Only this prompt is selectable, because the buttons sit outside the container.
            SelectionContainer {
                // Paragraph tags are stripped so the prompt renders without extra spacing
                HtmlText(
                    text = message.prompt
                        .replace(Regex("<p[^>]*>"), "")
                        .replace(Regex("</?p[^>]*>"), ""),
                    modifier = Modifier
                        .background(backgroundColor, RoundedCornerShape(8.dp))
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    style = TextStyle.bodySmallRegular.copy(
                        color = contentColor,
                        lineHeight = 20.sp
                    ),
                    flags = HtmlCompat.FROM_HTML_MODE_COMPACT,
                    URLSpanStyle = SpanStyle(color = Color.aqua)
                )
            }

            // This fixed gap separates the prompt bubble from the first button. It is drawn even
            // when there are no choices.
            Spacer(modifier = Modifier.height(8.dp))

            // spacedBy puts 8.dp between consecutive buttons only, not before the first or after
            // the last. Start alignment keeps each button at its own content width instead of
            // stretching it.
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
            ) {
                // The buttons follow the list order of message.choices. An empty list yields an
                // empty column.
                message.choices.forEach {
                    // Turning enforcement off stops Material from padding each button to the
                    // minimum touch target. As a result, the button height comes from the text's
                    // 6.dp vertical padding plus the 2.dp content padding, not from a 48.dp floor.
                    CompositionLocalProvider(LocalMinimumTouchTargetEnforcement provides false) {
                        // The lambda captures the forEach element, so each button reports exactly
                        // the choice it shows.
                        Button(
                            onClick = { onChoiceClicked(it) },
                            modifier = Modifier
                                .defaultMinSize(
                                    minWidth = ButtonDefaults.MinWidth,
                                    minHeight = 10.dp
                                ),
                            elevation = ButtonDefaults.elevation(
                                defaultElevation = 0.dp
                            ),
                            shape = RoundedCornerShape(20.dp),
                            colors = ButtonDefaults.aquaGALSATOColors(),
                            contentPadding = PaddingValues(2.dp)
                        ) {
                            // The choice text is shown as given. Leading spaces, like those in the
                            // preview data, are kept.
                            Text(
                                text = it.text,
                                modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
                                style = TextStyle.buttonDefault
                            )
                        }
                    }

                }
            }
        }
    }
}

/**
 * The preview feeds eight choices so that the stacking and spacing of many buttons can be checked.
 * Its click callback does nothing.
 */
@Preview("Participant")
@Composable
fun OptionsMessageItemPreview() {
    GALSATOTheme {
        OptionsMessageItem(
            message = ChatMessage.OptionMessage(
                prompt = "Mijn opties zijn;",
                messageId = "0",
                participant = ChatParticipant("0", "GALSATO", null, "bot"),
                isRead = true,
                choices = listOf(
                    ChatChoice.Url(
                        "Optie 1",
                        url = "1",
                    ),
                    ChatChoice.Url(
                        "   Optie 1 iets anders",
                        url = "2",
                    ),
                    ChatChoice.Url(
                        "   Optie 2",
                        url = "3",
                    ),
                    ChatChoice.Url(
                        "   No",
                        url = "4",
                    ),
                    ChatChoice.Url(
                        "   Yes",
                        url = "5",
                    ),
                    ChatChoice.Url(
                        "   Wellicht",
                        url = "6",
                    ),
                    ChatChoice.Url(
                        "   ?",
                        url = "7",
                    ),
                    ChatChoice.Url(
                        "   Helemaal niet",
                        url = "8",
                    )
                ),
            ),
            onChoiceClicked = {}
        )
    }
}
