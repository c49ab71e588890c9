/*
 * Renders a contact FAQ card whose body follows the given UI state: a spinner while loading, a
 * tappable list of questions on success, and only the title for any other state. FaqCard draws the
 * elevated surface and title, then hands off to ItemLoading or ItemList. Item taps go to
 * onItemClicked. A fixed closing row logs a select-content event and then calls onOtherClicked.
 * ItemList also holds a remembered flag that shows an ActiveLiveChatDialog, and two previews
 * render the loading and success states.
 */
package nl.galsato.contact.faq

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import nl.galsato.R
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.night
import nl.galsato.shared.extensions.logSelectContent

/**
 * Entry point for the card. The title string is uppercased at render time, so the resource itself
 * can stay in normal case.
 */
@Composable
fun FaqCard(uiState: FaqCardUiState, onItemClicked: (FaqItem) -> Unit, onOtherClicked: () -> Unit) {
    Surface(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        elevation = 10.dp
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.contact_faq_card_title).uppercase(),
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 16.dp,
                    bottom = 8.dp
                ),
                style = TextStyle(
                    color = Color.aqua,
                    fontSize = 12.sp,
                    fontFamily = ClanProFont.medium
                )
            )
            // Loading is matched by equality and Success by type, which smart-casts uiState so its
            // items can be read. Every other state falls into the empty branch, leaving a card
            // with just the title.
            when (uiState) {
                FaqCardUiState.Loading -> ItemLoading()
                is FaqCardUiState.Success -> ItemList(uiState.items, onItemClicked, onOtherClicked)
                else -> {}
            }
        }
    }
}

@Composable
fun ItemLoading() {
    // The outer full-width column centres the padded spinner row horizontally inside the card.
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CircularProgressIndicator(color = Color.ash)
        }
    }
}

@Composable
private fun ItemList(
    list: List<FaqItem>,
    onItemClicked: (FaqItem) -> Unit,
    onOtherClicked: () -> Unit
) {

    // Because the flag is remembered, it survives recompositions of this list. It starts over as
    // false whenever ItemList leaves the composition, for example when the state switches back to
    // Loading.
    val showDialog = remember { mutableStateOf(false) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each item produces one clickable row followed by a divider, so an empty list shows only
        // the closing row. The divider after the last item separates it from that row.
        list.forEach {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                        onClick = { onItemClicked(it) }
                    )
            ) {
                Text(
                    text = it.question,
                    modifier = Modifier
                        .weight(1f)
                        .padding(vertical = 16.dp)
                        .padding(start = 16.dp),
                    color = Color.night,
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontFamily = ClanProFont.news
                    )
                )
            }
            // The 16dp start indent lines the divider up with the question text instead of the
            // card edge.
            Divider(color = Color.ash, thickness = 0.5.dp, startIndent = 16.dp)
        }
        // This row is always rendered after the items, whatever the list contains. Its whole area
        // is the click target.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = {
                        "faq_question".let {
                            // The analytics call runs before onOtherClicked, so the event is
                            // logged before control passes to the caller.
                            logSelectContent(
                                "contact",
                                "Anders, stel je vraag",
                                it,
                                bundleOf("item_level" to 0)
                            )
                        }
                        onOtherClicked()
                    }
                )

        ) {
            Text(
                text = stringResource(R.string.contact_faq_card_other_question),
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 16.dp)
                    .padding(start = 16.dp),
                color = Color.night,
                style = TextStyle(
                    fontSize = 16.sp,
                    fontFamily = ClanProFont.news
                )
            )
            // The icon is decorative, so its null contentDescription keeps accessibility services
            // from announcing it. It is tinted with the same aqua as the title.
            Image(
                painter = painterResource(id = R.drawable.ic_chat_status),
                contentDescription = null,
                modifier = Modifier.padding(end = 14.dp),
                colorFilter = ColorFilter.tint(Color.aqua)
            )
        }

        // The dialog shows only while the flag is true, and closing it resets the flag. Its
        // close-live-chat action reuses onOtherClicked, and its chat action does nothing here.
        if (showDialog.value) {
            ActiveLiveChatDialog(
                item = null,
                onCloseDialog = { showDialog.value = false },
                onCloseLiveChatClick = { onOtherClicked() },
                onChatClick = { }
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewFaqCardLoading() {
    // Preview of the loading state, with no-op callbacks.
    FaqCard(FaqCardUiState.Loading, onItemClicked = { }, onOtherClicked = {})
}

@Preview(showBackground = true)
@Composable
fun PreviewFaqCard() {

    // Two sample items with empty sub-item lists are enough to show the rows, the dividers and the
    // closing row.
    val faqItems = listOf(
        FaqItem(id = 0, question = "Category 1", subItems = emptyList(), 0),
        FaqItem(id = 1, question = "Category 2", subItems = emptyList(), 0)
    )

    FaqCard(
        FaqCardUiState.Success(faqItems),
        onItemClicked = { },
        onOtherClicked = {}
    )
}
