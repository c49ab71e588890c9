/*
 * Lays out the top of the contact screen in one column: a spacer, a title, a subtitle, an optional
 * outage card, the FAQ card and the feedback card. The user and the outage message come from the
 * view model as LiveData and are observed as Compose state, so new values recompose the column.
 * All click handling is passed in by the caller; this composable only forwards the callbacks.
 */
package nl.galsato.contact

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.galsato.R
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.night
import nl.galsato.contact.faq.FaqCard
import nl.galsato.contact.faq.FaqItem
import nl.galsato.feedback.FeedbackCard
import nl.galsato.outages.presentation.card.OutageCard

@Composable
fun ContactFaq(
    viewModel: ContactViewModel,
    onFeedbackClicked: () -> Unit,
    onChatOpen: () -> Unit,
    onFaqItemClicked: (FaqItem) -> Unit,
    onOutageMessageClicked: (outageMessageId: String) -> Unit,
) {
    // This value is null until the LiveData has emitted a user.
    val user = viewModel.user.observeAsState()
    val message = viewModel.getOutageMessage().observeAsState()

    Column(
        modifier = Modifier,
        Arrangement.Top,
        Alignment.Start
    ) {
        // An empty 44dp box that adds fixed space above the title.
        Box(Modifier.height(44.dp))
        // A missing user counts as not MKB, so the consumer title shows until a user with isMKB
        // set arrives.
        val isMKB = user.value?.isMKB ?: false
        // The two padding modifiers add up to 16dp on top and 16dp on each side.
        Text(
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            text = stringResource(id = if (isMKB) R.string.contact_title_mkb else R.string.contact_title_consumer),
            color = Color.night,
            style = TextStyle(
                fontSize = 24.sp,
                fontFamily = ClanProFont.medium,
                lineHeight = 30.sp,
            )
        )
        Text(
            modifier = Modifier
                .padding(top = 4.dp, bottom = 16.dp)
                .padding(horizontal = 16.dp),
            text = stringResource(id = R.string.contact_subtitle),
            color = Color.ash,
            style = TextStyle(
                fontSize = 14.sp,
                fontFamily = ClanProFont.medium,
                lineHeight = 20.sp,
            )
        )

        // The outage card appears only while the observed message is non-null. Its click passes
        // only the message id to the caller.
        message.value?.let { outageMessage ->
            OutageCard(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp),
                text = outageMessage.title,
                onClick = { onOutageMessageClicked.invoke(outageMessage.id) }
            )
        }

        // The FAQ card's "other" action is routed to onChatOpen rather than to a separate
        // callback.
        FaqCard(
            uiState = viewModel.getFaqCardUiState(),
            onItemClicked = onFaqItemClicked,
            onOtherClicked = onChatOpen,
        )

        // The feedback card is always drawn last, whether or not an outage message is present.
        FeedbackCard(
            onClick = onFeedbackClicked
        )
    }
}
