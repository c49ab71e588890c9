/*
 * Builds the chat screen: a modal bottom sheet for sending the transcript wraps a column holding
 * the top bar and then either an offline placeholder or the message list with its input field.
 * Data comes in only through uiState and emailAddress, and every user action leaves as a
 * ChatUiEvent through onEvent. The coroutine scope and sheet state are shared: the top bar's send
 * action shows the sheet, and the sheet's send action hides it again. While list items compose,
 * they collect unread message IDs, and an effect reports them. ChatMessageItemFactory picks the
 * composable for each message subtype.
 */
package nl.galsato.chat_presentation.chat

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import nl.galsato.chat_domain.model.ChatMessage
import nl.galsato.chat_domain.model.ChatParticipant
import nl.galsato.chat_domain.model.HasParticipant
import nl.galsato.chat_domain.model.HasRead
import nl.galsato.chat_domain.model.isPreviousMessageFromSameParticipant
import nl.galsato.chat_presentation.R
import nl.galsato.chat_presentation.chat.components.ChatMessageInput
import nl.galsato.chat_presentation.chat.components.ChatSendTranscriptionContent
import nl.galsato.chat_presentation.chat.components.ChatTopAppBar
import nl.galsato.chat_presentation.chat.items.ClientTextMessageItem
import nl.galsato.chat_presentation.chat.items.InfoMessageItem
import nl.galsato.chat_presentation.chat.items.IsTypingMessageItem
import nl.galsato.chat_presentation.chat.items.MediaMessageItem
import nl.galsato.chat_presentation.chat.items.OptionsMessageItem
import nl.galsato.chat_presentation.chat.items.RemoteTextMessageItem
import nl.galsato.compose.ui.theme.aluminium
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.bodySmallMedium
import nl.galsato.compose.ui.theme.bodySmallThin

/**
 * Conversation contains a list of [ChatMessage] items.
 * A [ChatMessageInput] field allows user input.
 * A bottom sheet allows sending the chat transcription to an email address.
 */
@Composable
fun ChatScreen(
    uiState: ChatUiState,
    emailAddress: String,
    onEvent: (ChatUiEvent) -> Unit,
) {
    // Scope tied to this composition; show() and hide() on the sheet state are suspend functions,
    // so the click callbacks launch them here instead of calling them directly.
    val coroutineScope = rememberCoroutineScope()
    // The sheet starts hidden and, in this file, is opened only by the top bar's send action.
    val modalBottomSheetState =
        rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)

    // Fills the screen and keeps content clear of the navigation bar and the on-screen keyboard;
    // the same modifier is reused by the inner Column.
    val modifier = Modifier
        .fillMaxSize()
        .navigationBarsPadding()
        .imePadding()

    // Rounds only the top corners of the medium shape, so the sheet sits square against the bottom
    // edge of the screen.
    val modalBottomSheetShape = MaterialTheme.shapes.medium.copy(
        bottomEnd = CornerSize(0.dp),
        bottomStart = CornerSize(0.dp)
    )

    ModalBottomSheetLayout(
        modifier = modifier,
        sheetState = modalBottomSheetState,
        sheetContent = {
            ChatSendTranscriptionContent(
                onSend = {
                    onEvent.invoke(ChatUiEvent.OnSendChatTranscription(it))
                    coroutineScope.launch {
                        // The hide runs after the send event has been emitted; launching it lets
                        // the callback return without waiting for the animation.
                        modalBottomSheetState.hide()
                    }
                },
                email = emailAddress,
                onEmailChange = {
                    onEvent.invoke(ChatUiEvent.OnChangeEmailAddress(it))
                }
            )
        },
        sheetShape = modalBottomSheetShape
    ) {
        Column(
            modifier = modifier.background(Color.snow)
        ) {
            // IDs of unread messages that have been composed in the list; it survives
            // recompositions and, in this file, only grows.
            var listOfReadMessageIds by remember {
                mutableStateOf(emptyList<String>())
            }

            val listState = rememberLazyListState()
            // Keyed on the message count, so it reruns whenever a message is added or removed and
            // scrolls to the newest one; with an empty list lastIndex is -1, and coerceAtLeast
            // turns that into 0.
            LaunchedEffect(uiState.messages.size) {
                listState.animateScrollToItem(
                    index = uiState.messages.lastIndex.coerceAtLeast(0)
                )
            }

            // Restarts whenever the list reference changes, sending the whole accumulated list
            // each time; on first composition it sends an empty list.
            LaunchedEffect(listOfReadMessageIds) {
                onEvent.invoke(ChatUiEvent.OnReadMessages(listOfReadMessageIds))
            }

            // Toolbar with title if participant is present
            uiState.currentParticipant?.let { currentParticipant ->
                ChatTopAppBar(
                    participant = currentParticipant,
                    onChatCloseClicked = { onEvent.invoke(ChatUiEvent.OnEndConversation) },
                    onChatHideClicked = { onEvent.invoke(ChatUiEvent.OnHideConversation) },
                    onChatSendClicked = {
                        coroutineScope.launch {
                            // The top bar exists only while currentParticipant is non-null, so
                            // this is the only shown way to open the transcript sheet.
                            modalBottomSheetState.show()
                        }
                    }
                )
            }

            // Imitated screen for when there is no internet
            if (!uiState.hasInternet) {
                // Centers the offline content, then shifts it 50dp upward from the true center.
                Column(
                    modifier = Modifier
                        .offset(y = -50.dp)
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A 96dp circle with 24dp padding on every side leaves a 48dp area for the
                    // offline icon, tinted snow on an aluminium background.
                    Image(
                        modifier = Modifier
                            .size(96.dp)
                            .background(
                                shape = CircleShape,
                                color = Color.aluminium
                            )
                            .padding(24.dp),
                        painter = painterResource(id = R.drawable.ic_offline),
                        contentDescription = stringResource(id = R.string.chat_no_internet),
                        colorFilter = ColorFilter.tint(Color.snow)
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = stringResource(id = R.string.chat_no_internet),
                        color = Color.ash,
                        style = TextStyle.bodySmallMedium
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = "Er is op dit moment geen verbinding mogelijk." +
                            " Staat mogelijk je wifi of dataverbinding uit?",
                        color = Color.ash,
                        style = TextStyle.bodySmallThin,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.padding(horizontal = 16.dp)
                    )
                }
            } else {
                // Chat screen with input field for client
                var message by remember {
                    // The draft text lives only in this branch, so if hasInternet turns false and
                    // then true again, the remembered value leaves composition and the draft
                    // starts empty.
                    mutableStateOf("")
                }

                val uploadEnabled = uiState.settings.uploadEnabled

                // weight(1f) gives the list all the height left between the top bar and the input
                // field.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    state = listState,
                    contentPadding = PaddingValues(
                        horizontal = 16.dp,
                        vertical = 8.dp
                    ),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Keys fall back to the index when messageId is empty, for example an ID-less
                    // message at position 3 gets key 3; an Int key never equals a String ID such
                    // as "3", but two messages with the same non-empty ID would give duplicate
                    // keys, which LazyColumn does not accept.
                    itemsIndexed(
                        items = uiState.messages,
                        key = { index, chatMessage ->
                            if (chatMessage.messageId.isEmpty()) index else chatMessage.messageId
                        }
                    ) { index, chatMessage ->
                        val isPreviousMessageFromSameParticipant =
                            uiState.messages.isPreviousMessageFromSameParticipant(index)

                        // The participant is passed only when the extension reports that the
                        // previous message is from someone else and the message carries one; in a
                        // run of three messages from one participant, only the first gets it and
                        // the next two get null.
                        val participant =
                            if (isPreviousMessageFromSameParticipant ||
                                chatMessage !is HasParticipant
                            ) null else {
                                chatMessage.participant
                            }

                        // ITEMS
                        ChatMessageItemFactory(
                            message = chatMessage,
                            participant = participant,
                            onEvent = onEvent
                        )

                        // READ MESSAGES
                        if (chatMessage is HasRead &&
                            !chatMessage.isRead &&
                            !listOfReadMessageIds.contains(chatMessage.messageId)
                        ) {
                            // This writes state while the item composes; because a new list is
                            // assigned, the key of the reporting effect changes. The contains
                            // check stops an ID from being added twice when the item recomposes.
                            // Messages are recorded only once the lazy list composes them, so
                            // far-off rows are not reported until scrolled near; two unread items
                            // composing one after another give ["a"] and then ["a","b"].
                            listOfReadMessageIds =
                                listOfReadMessageIds.toMutableList().apply {
                                    add(chatMessage.messageId)
                                }
                        }
                    }
                }

                // INPUT FIELD
                ChatMessageInput(
                    value = message,
                    fileUploadEnabled = uploadEnabled,
                    onValueChange = {
                        if (it.length <= uiState.settings.textLimit) {
                            // An edit that would go past textLimit is dropped as a whole; with a
                            // limit of 10, pasting to reach 12 characters keeps the earlier text.
                            // Each accepted change also sends a typing event carrying the new
                            // text.
                            message = it
                            onEvent.invoke(ChatUiEvent.OnUserIsTyping(message))
                        }
                    },
                    onSendMessageClicked = {
                        onEvent.invoke(ChatUiEvent.OnSendMessage(message))
                        message = ""
                    },
                    onFileUploadClicked = {
                        onEvent.invoke(
                            ChatUiEvent.OnFileUpload(
                                it,
                                uiState.settings.uploadAllowedMimeTypes
                            )
                        )
                    }
                )
            }
        }
    }
}

/**
 * Maps each ChatMessage subtype to its item composable and wires item clicks to events;
 * InfoMessage is the only rendered type that takes no participant.
 */
@Composable
private fun ChatMessageItemFactory(
    message: ChatMessage,
    participant: ChatParticipant?,
    onEvent: (ChatUiEvent) -> Unit,
) {
    when (message) {
        // Compared by equality as a single object instance; like the final else branch, it renders
        // nothing, so such a message still takes a list slot and the 8dp spacing around it.
        ChatMessage.NotImplementedMessage -> Unit // nothing to show
        is ChatMessage.OptionMessage -> {
            OptionsMessageItem(
                participant = participant,
                message = message,
                onChoiceClicked = { option ->
                    onEvent.invoke(ChatUiEvent.OnChoiceMade(option))
                }
            )
        }

        is ChatMessage.ClientTextMessage -> {
            ClientTextMessageItem(
                participant = participant,
                message = message
            )
        }

        is ChatMessage.RemoteTextMessage -> {
            RemoteTextMessageItem(
                participant = participant,
                message = message,
                onLinkClicked = { url ->
                    onEvent.invoke(ChatUiEvent.OnLinkClicked(url))
                }
            )
        }

        is ChatMessage.IsTyping -> {
            IsTypingMessageItem(
                participant = participant
            )
        }

        is ChatMessage.InfoMessage -> {
            InfoMessageItem(
                message = message
            )
        }

        is ChatMessage.MediaMessage -> {
            // The click sends the whole message object, not just a URL, so the handler gets all of
            // the media details.
            MediaMessageItem(
                participant = participant,
                message = message,
                onMediaClicked = {
                    onEvent.invoke(ChatUiEvent.OnMediaClicked(message))
                }
            )
        }

        else -> Unit
    }
}

@Preview
@Composable
fun ChatScreenPreview() {
    GALSATOTheme {
    }
}
