package nl.galsato.chat_presentation.chat

import androidx.compose.runtime.Composable

/**
 * Each lambda here is created once and shared by every caller.
 */
internal object ComposableSingletons {
    // Chat screen with an empty state, no e-mail address and a no-op event handler.
    internal val previewContent: @Composable () -> Unit = {
        ChatScreen(
            ChatUiState(
                hasInternet = false,
            ),
            "",
        ) { }
    }
}
