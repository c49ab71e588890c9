/*
 * Hosts the chat screen. On first creation it reads a parcelable entrance from the launch intent
 * and starts a conversation through the view model, then renders the Compose screen from the view
 * model's UI state. User interactions come back as UI events, which are routed to view model
 * actions, to finishing the activity, or to a website, link listener, YouTube player or file
 * picker. A picked document or captured photo returns through the registered result launcher, is
 * read fully into memory and handed to the view model for upload.
 */
package nl.galsato.chat_presentation.chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.core.content.FileProvider
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import nl.galsato.chat_domain.model.ChatChoice
import nl.galsato.chat_domain.model.ChatMessage
import nl.galsato.chat_domain.use_case.SendAction
import nl.galsato.chat_presentation.ChatEntrance
import nl.galsato.chat_presentation.ChatModule
import nl.galsato.chat_presentation.chat.components.YouTubePlayerActivity
import nl.galsato.chat_presentation.filename
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.shared.extensions.openWebsite

@AndroidEntryPoint
class ChatActivity : Hilt_ChatActivity() {

    private val chatViewModel by viewModels<ChatViewModel>()
    /**
     * Registered as a property initializer so registration happens before the activity starts,
     * which the Activity Result API requires; each result goes to handleDocumentSelection.
     */
    private val fileRequestLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::handleDocumentSelection
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped when restoring from saved state, so a rotation does not start the conversation
        // again or resend the entrance question.
        if (savedInstanceState == null) {
            getChatEntrance(intent)?.let(this::handleChatEntrance)
        }
        setContent {
            GALSATOTheme {
                ChatScreen(
                    chatViewModel.uiState.collectAsState().value,
                    chatViewModel.emailAddress, this::handleUiEvent
                )
            }
        }
    }

    private fun handleChatEntrance(entrance: ChatEntrance) {
        when (entrance) {
            is ChatEntrance.FromQuestion -> {
                // For a question entrance, the question is sent from the callback given to
                // startChatConversation rather than directly.
                chatViewModel.startChatConversation {
                    chatViewModel.sendChatMessage(entrance.question)
                }
            }
            is ChatEntrance.Event, ChatEntrance.Resume -> {
                chatViewModel.startChatConversation {}
            }
            ChatEntrance.StartLiveChat -> {
                chatViewModel.startBeginLiveChat()
            }
        }
    }

    private fun handleUiEvent(event: ChatUiEvent) {
        when (event) {
            ChatUiEvent.OnEndConversation -> {
                // finish runs inside the callback given to endChatConversation rather than
                // straight away.
                chatViewModel.endChatConversation { finish() }
            }
            is ChatUiEvent.OnSendMessage -> {
                chatViewModel.sendChatMessage(event.message)
            }
            is ChatUiEvent.OnUserIsTyping -> chatViewModel.sendChatAction(
                SendAction.Action.UserIsTyping(event.message)
            )
            is ChatUiEvent.OnChoiceMade -> when (event.choice) {
                is ChatChoice.Choice -> {
                    chatViewModel.sendChatAction(SendAction.Action.PickChoice(event.choice))
                }
                is ChatChoice.Url -> {
                    openWebsite(event.choice.url)
                }
            }
            is ChatUiEvent.OnFileUpload -> {
                showFilePicker(event.cameraPermission, event.allowedMimeTypes)
            }
            is ChatUiEvent.OnLinkClicked -> {
                ChatModule.linkListener?.invoke(event.link)
            }
            is ChatUiEvent.OnMediaClicked -> {
                when (val content = event.mediaMessage.content) {
                    is ChatMessage.MediaMessage.Content.ImageBase64 -> Unit
                    is ChatMessage.MediaMessage.Content.ImageUrl -> Unit
                    is ChatMessage.MediaMessage.Content.Video -> {
                        val youTubeUrl = content.youtubeUrl.split("/").last()
                        startActivity(YouTubePlayerActivity.getStartIntent(this, youTubeUrl))
                    }
                }
            }
            ChatUiEvent.OnHideConversation -> {
                finish()
            }
            is ChatUiEvent.OnReadMessages -> {
                chatViewModel.sendChatAction(SendAction.Action.MessagesRead(event.messageIds))
            }
            is ChatUiEvent.OnSendChatTranscription -> {
                chatViewModel.sendChatAction(
                    action = SendAction.Action.SendTranscript(event.emailAddress)
                )
            }
            is ChatUiEvent.OnChangeEmailAddress -> {
                chatViewModel.emailAddress = event.emailAddress
            }
        }
    }

    private fun showFilePicker(withCameraPermission: Boolean, allowedMimeTypes: List<String>) {
        // The wildcard type together with EXTRA_MIME_TYPES limits the picker to the allowed types,
        // and CATEGORY_OPENABLE limits it to content that can be opened as a stream, which
        // uploadFileFromUri reads.
        val chooseFileIntent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            type = "*/*"
            putExtra(Intent.EXTRA_MIME_TYPES, allowedMimeTypes.toTypedArray())
            addCategory(Intent.CATEGORY_OPENABLE)
        }
        val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        // The camera capture is offered beside the document picker only when the event reports
        // camera permission.
        val chooserIntent = Intent.createChooser(chooseFileIntent, "Kies een bestand om te versturen").apply {
            if (withCameraPermission) {
                // Also add other intents to the chooser.
                putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(takePhotoIntent))
            }
        }
        fileRequestLauncher.launch(chooserIntent)
    }

    /**
     * Each access returns a URI for the same cache file documents/Foto.jpg, so a new capture
     * overwrites the previous one, and the URI used for reading matches the one given to the
     * camera. mkdir does nothing if the folder already exists. The authority must match a
     * FileProvider declared in the manifest, or getUriForFile throws IllegalArgumentException.
     */
    private val photoUri: Uri
        get() {
            // Support the pick image intent.
            val cacheFolder = File(cacheDir, "documents")
            cacheFolder.mkdir()
            val photoFile = File(cacheFolder, "Foto.jpg")
            return FileProvider.getUriForFile(
                this,
                "nl.galsato.engieapp.files",
                photoFile
            )
        }

    private fun handleDocumentSelection(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // A document pick returns its URI in the result data. A result without data is treated
            // as a camera capture written to photoUri. Cancelled results upload nothing.
            val responseData = if (result.data != null && result.data?.data != null) {
                result.data?.data ?: return
            } else {
                photoUri
            }

            uploadFileFromUri(responseData)
        }
    }

    private fun uploadFileFromUri(uri: Uri) {
        // If the resolver returns no stream, nothing is uploaded. Otherwise the whole file is read
        // into memory before the upload.
        val inputStream = contentResolver.openInputStream(uri)
        if (inputStream != null) {
            val bytes = inputStream.use { it.readBytes() }
            val fileName = uri.filename(contentResolver) ?: "unknown"
            val mimeType = contentResolver.getType(uri) ?: "Image/*"
            chatViewModel.uploadFile(bytes, fileName, mimeType)
        }
    }

    companion object {
        /**
         * Stores the entrance as a Parcelable extra under ENTRANCE_ARG. getChatEntrance reads it
         * back and yields null for a missing intent or extra, in which case onCreate starts
         * nothing.
         */
        fun getStartIntent(context: Context, entrance: ChatEntrance): Intent {
            val intent = Intent(context, ChatActivity::class.java)
            intent.putExtra(ENTRANCE_ARG, entrance)
            return intent
        }

        fun getChatEntrance(intent: Intent?): ChatEntrance? {
            return intent?.getParcelableExtra(ENTRANCE_ARG)
        }

        private const val ENTRANCE_ARG = "entrance"
    }
}
