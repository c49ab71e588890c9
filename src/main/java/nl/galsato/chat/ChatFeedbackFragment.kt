/*
 * Shows a Compose form with a title, a text field and a send button inside a plain Fragment. The
 * typed text lives only in saveable Compose state. send hands it to the host activity as the
 * result intent and finishes that activity, so the activity's caller receives it.
 */
package nl.galsato.chat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import nl.galsato.R

/**
 * Asks what could be better after a negative chat rating. Sending returns the text as
 * [EXTRA_MESSAGE] with RESULT_OK (ChatModule.handleFeedbackResult hands it to the live chat);
 * leaving sets no result.
 */
class ChatFeedbackFragment : Fragment() {
    companion object {
        /**
         * Intent extra key under which the feedback text is returned; the receiver must read the
         * same key.
         */
        const val EXTRA_MESSAGE = "nl.galsato.engieapp.intent.extra.feedback.MESSAGE"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // rememberSaveable keeps a half-typed message across a configuration change such
                // as a rotation.
                var message by rememberSaveable { mutableStateOf("") }
                Column(Modifier.padding(16.dp)) {
                    Text(stringResource(R.string.chat_feedback_title))
                    OutlinedTextField(
                        value = message,
                        onValueChange = { message = it },
                        modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                    )
                    // Disabled while the text is empty or whitespace only, e.g. "   ". The text is
                    // sent untrimmed, so " slow " arrives with its spaces.
                    Button(onClick = { send(message) }, enabled = message.isNotBlank()) {
                        Text(stringResource(R.string.chat_feedback_send))
                    }
                }
            }
        }

    private fun send(message: String) {
        // When the fragment has no activity, nothing is set or finished.
        activity?.let {
            it.setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_MESSAGE, message))
            it.finish()
        }
    }
}
