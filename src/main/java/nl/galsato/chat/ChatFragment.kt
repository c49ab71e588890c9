/*
 * Runs the chat screen. It lists conversation items from ChatModule, sends typed text and chosen
 * options, and switches the header between the bot, a waiting live chat and an assigned agent. The
 * companion wraps a new fragment with its ChatEntrance argument in an intent for
 * BottomSheetFragmentActivity. Once the view exists, the fragment observes ChatModule's live data.
 * handleUser then initialises ChatModule, acts once on the entrance and starts observing the
 * connection. Connection changes enable sending, launch a stored start event into an empty chat,
 * or swap two constraint sets to show or hide the error banner.
 */
package nl.galsato.chat

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import androidx.transition.TransitionManager

import com.bumptech.glide.Glide
import com.zopim.android.sdk.model.ChatLog

import java.io.File

import nl.galsato.App
import nl.galsato.R
import nl.galsato.chat.adapters.ChatRecyclerAdapter
import nl.galsato.chat_presentation.ChatEntrance
import nl.galsato.chat.dialogs.PermissionRationaleDialog
import nl.galsato.databinding.FragmentChatBinding
import nl.galsato.rating.RatingDialog
import nl.galsato.shared.BottomSheetFragmentActivity
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.binding.TintBindingHelper
import nl.galsato.shared.extensions.hideKeyboard
import nl.galsato.shared.extensions.openWebsite
import nl.galsato.shared.extensions.setCompoundDrawableStartWithIntrinsicBounds
import nl.galsato.shared.persistance.entities.User
import nl.galsato.shared.ui.AbstractUserAwareDataBindingFragment
import nl.galsato.shared.ui.SubActivity

class ChatFragment : AbstractUserAwareDataBindingFragment<App, FragmentChatBinding>() {
    companion object {
        /**
         * Stores the entrance under "chatEntrance", the same key handleUser reads back with
         * getParcelable.
         */
        private fun getInstance(chatEntrance: ChatEntrance): ChatFragment {
            return ChatFragment().apply {
                arguments = bundleOf("chatEntrance" to chatEntrance)
            }
        }

        /**
         * Builds a fresh fragment for the given entrance and hands it to
         * BottomSheetFragmentActivity's start intent; the third argument true is passed on as is.
         */
        fun getBottomSheetIntent(context: Context, chatEntrance: ChatEntrance): Intent {
            val fragment = ChatFragment.getInstance(chatEntrance)
            return BottomSheetFragmentActivity.getStartIntent(context, fragment, true)
        }

        fun launchAsBottomSheet(context: Context, chatEntrance: ChatEntrance) {
            context.startActivity(getBottomSheetIntent(context = context, chatEntrance = chatEntrance))
        }
    }

    /**
     * Set on the first handleUser call, so the entrance action (start live chat, send a question,
     * store a start event) runs at most once per fragment instance even when handleUser runs
     * again.
     */
    private var chatEntranceWasHandled: Boolean = false

    /**
     * Remembers which view lifecycle already has a connection observer. handleUser can run more
     * than once per view, and this keeps it to one observer per view.
     */
    private var connectionObserverOwner: LifecycleOwner? = null

    private val adapter = ChatRecyclerAdapter()

    /**
     * The hide set is the layout as inflated. The show set pins the error banner under the top
     * bar. prepareConstraintSets fills both before handleConnectivity can apply them.
     */
    private val mSetHideConnectionError = ConstraintSet()
    private val mSetShowConnectionError = ConstraintSet()
    /**
     * Called by RatingDialog. Saves a rating only when saveRating is true, mapping POSITIVE to
     * GOOD, NEGATIVE to BAD and NONE to UNRATED. Only a negative rating can open the feedback
     * screen, and its result reaches ChatModule through feedbackRequest.
     */
    private val ratingListener: (RatingDialog.Rating, Boolean, Boolean) -> Unit = { rating, openFeedback, saveRating ->
        when (rating) {
            RatingDialog.Rating.POSITIVE -> {
                if (saveRating) {
                    ChatModule.rate(ChatLog.Rating.GOOD)
                }
            }
            RatingDialog.Rating.NEGATIVE -> {
                if (saveRating) {
                    ChatModule.rate(ChatLog.Rating.BAD)
                }
                if (openFeedback) {
                    feedbackRequest.launch(SubActivity.getStartIntent(requireContext(), ChatFeedbackFragment::class, Bundle.EMPTY))
                }
            }
            RatingDialog.Rating.NONE -> {
                if (saveRating) {
                    ChatModule.rate(ChatLog.Rating.UNRATED)
                }
            }
        }
    }

    /**
     * Answer from the camera rationale dialog. Accepting asks the system for the permission.
     * Declining opens the file chooser without the camera entry.
     */
    private val permissionRationaleListener: (Boolean) -> Unit = { accept ->
        if (accept) {
            cameraPermissionRequest.launch(Manifest.permission.CAMERA)
        } else {
            showFilePicker(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reattaches the listener to a rationale dialog restored after recreation, because a
        // lambda can't be kept in saved state.
        PermissionRationaleDialog.restore(parentFragmentManager, permissionRationaleListener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding.btnClose.setOnClickListener {
            hideKeyboard()
            requireActivity().finish()
        }
        binding.recycler.adapter = adapter

        // Only a fresh creation resets the started flag here; handleChatItems sets it again once
        // items arrive.
        if (savedInstanceState == null) {
            binding.chatStarted = false
        }

        // Must run after the binding is inflated, because the hide set clones the current
        // constraints of constraintLayout.
        prepareConstraintSets()

        binding.input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Hides the send button when the text is empty or only whitespace; for example, "
                // " has a trimmed length of 0.
                binding.btnSend.visibility = if (TextUtils.getTrimmedLength(s) == 0) View.INVISIBLE else View.VISIBLE
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })

        // Keep the parent layout from intercepting scroll gestures while the input is being touched
        binding.input.setOnTouchListener { _, event ->
            binding.constraintLayout.requestDisallowInterceptTouchEvent(true)
            // Releases the block when the gesture ends or is cancelled, so the parent can
            // intercept later gestures again.
            if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
                binding.constraintLayout.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false leaves the input's own touch handling in place.
            return@setOnTouchListener false
        }

        // The keyboard send action follows the same rules as the button: the button must be
        // enabled (bot idle and connected) and the text not blank. Returning false leaves the
        // action to default handling.
        binding.input.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND && binding.btnSend.isEnabled && TextUtils.getTrimmedLength(binding.input.text) > 0) {
                handleSendClicked()
            }
            return@setOnEditorActionListener false
        }

        binding.btnSend.setOnClickListener {
            handleSendClicked()
        }

        binding.btnEndChat.setOnClickListener {
            // An active live chat is ended together with its UI and the screen stays open.
            // Otherwise the bot chat ends and the hosting activity closes.
            if (ChatModule.liveChatIsActive.value == true) {
                ChatModule.endLiveChat(includeUI = true)
            } else {
                ChatModule.endChat()
                activity?.finish()
            }
        }

        binding.btnAttachment.setOnClickListener {
            pickFile()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resize mode makes the window shrink above the soft keyboard instead of being covered by
        // it.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // Every observer is bound to viewLifecycleOwner, so it is dropped with the view and added
        // again for a new one.
        ChatModule.liveChatIsActive.observe(viewLifecycleOwner) {
            binding.liveChatActive = it
            // The header depends on both the live-chat flag and the agent, so a change in either
            // re-runs handleLiveChatAgent with the other's current value.
            handleLiveChatAgent(ChatModule.liveChatAgent.value)
        }
        ChatModule.getBotStatus().observe(viewLifecycleOwner) {
            handleStatus()
        }
        ChatModule.getChatItems().observe(viewLifecycleOwner) {
            handleChatItems(it)
        }
        ChatModule.dialogOption.observe(viewLifecycleOwner) {
            handleDialogOptionEvent(it)
        }
        ChatModule.link.observe(viewLifecycleOwner) {
            handleLinkEvent(it)
        }
        ChatModule.video.observe(viewLifecycleOwner) {
            handleVideoEvent(it)
        }
        ChatModule.liveChatAgent.observe(viewLifecycleOwner) {
            handleLiveChatAgent(it)
        }
        ChatModule.shouldShowAttachmentButton().observe(viewLifecycleOwner) {
            toggleAttachmentButton(it)
        }
        // Paired with uiWentToBackground in onDestroy.
        ChatModule.uiIsInForeground()
    }

    override fun handleUser(user: User) {
        // Runs on every user callback and before the entrance is handled, so ChatModule is set up
        // before startLiveChat, sendText or setStartEvent is called.
        ChatModule.init(requireAccount(), requireUser())
        initLiveChat()

        if (!chatEntranceWasHandled) {
            chatEntranceWasHandled = true
            // Resume does nothing here; the existing items arrive through the getChatItems
            // observer.
            arguments?.getParcelable<ChatEntrance>("chatEntrance")?.let {
                when (it) {
                    ChatEntrance.StartLiveChat -> {
                        ChatModule.startLiveChat()
                    }
                    ChatEntrance.Resume -> {
                    }
                    is ChatEntrance.FromQuestion -> {
                        ChatModule.sendText(text = it.question)
                    }
                    is ChatEntrance.Event -> {
                        startChat(event = it.startEvent, eventHandledKey = it.startEventHandledKey)
                    }
                }
            }
        }
        // Compares by identity. After the view is recreated the owner differs, so one new observer
        // is added; repeated calls for the same view add none.
        if (connectionObserverOwner !== viewLifecycleOwner) {
            connectionObserverOwner = viewLifecycleOwner
            ChatModule.connection.observe(viewLifecycleOwner) {
                handleConnectivity(it)
            }
        }
    }

    private fun initLiveChat() {
        ChatModule.setActivity(requireActivity())

        // Ends a live chat without UI when ChatModule decides it should end for the active
        // account.
        if (ChatModule.shouldLiveChatBeEnded(account = AccountModule.requireActiveAccount())) {
            ChatModule.endLiveChat(includeUI = false)
        }
    }

    private fun startChat(event: String, eventHandledKey: String?) {
        // Stores the start event only when no live chat is active. handleConnectivity launches it
        // once connected and the list is still empty.
        if (!ChatModule.liveChatIsActive.value!!) {
            ChatModule.setStartEvent(event = event, key = eventHandledKey)
        }
        // Applies the current connection and attachment state right away. If already connected
        // with an empty list, this launches the event just stored.
        handleConnectivity(ChatModule.connection.value)
        toggleAttachmentButton(ChatModule.shouldShowAttachmentButton().value ?: false)
    }

    private fun handleStatus() {
        toggleSend()
    }

    private fun handleChatItems(chatItems: List<ChatItem>) {
        // Hands the adapter its own ArrayList copy of the emitted list.
        adapter.setChatItems(ArrayList(chatItems))
        // Only moves the flag from false to true; reset sets it back to false.
        binding.chatStarted = binding.chatStarted || adapter.itemCount > 0
        binding.recycler.scrollToPosition(adapter.itemCount - 1)
    }

    override fun onDestroy() {
        ChatModule.uiWentToBackground()
        super.onDestroy()
    }

    private fun toggleSend() {
        // Sending is enabled only when the bot status is IDLE and the connection is exactly true;
        // null counts as disconnected.
        binding.btnSend.isEnabled = ChatModule.getBotStatus().value == BotStatus.IDLE && ChatModule.connection.value == true
    }

    private fun handleConnectivity(connected: Boolean?) {
        // A null connection state is treated as disconnected.
        binding.setConnected(connected != null && connected)

        toggleSend()

        if (connected != null && connected) {
            // Connected with no items launches the stored start event, and the elvis return leaves
            // the method when none is stored. Connected with items animates the error banner away.
            if (adapter.itemCount == 0) {
                ChatModule.launchEvent(ChatModule.startEvent ?: return)
            } else {
                TransitionManager.beginDelayedTransition(binding.constraintLayout)
                mSetHideConnectionError.applyTo(binding.constraintLayout)
            }
        } else {
            // The banner is only shown over an existing conversation; an empty chat disconnecting
            // changes only the connected flag and the send button.
            if (adapter.itemCount > 0) {
                TransitionManager.beginDelayedTransition(binding.constraintLayout)
                mSetShowConnectionError.applyTo(binding.constraintLayout)
            }
        }
    }

    private fun handleDialogOptionEvent(event: Event<String>?) {
        // Acts only when ifNotHandled yields a value. While offline a toast is shown and nothing
        // is sent. Otherwise the adapter row at the event's related id is refreshed before the
        // text is sent.
        event?.ifNotHandled?.let {
            if (!ChatModule.connection.value!!) {
                Toast.makeText(context, "Ik kan je vraag nu niet ontvangen. Ik wacht op een werkende verbinding.", Toast.LENGTH_SHORT).show()
            } else {
                adapter.notifyItemChanged(event.getRelatedId())
                ChatModule.sendText(it)
            }
        }
    }

    private fun handleVideoEvent(event: Event<String>?) {
        // Opens the video only when ifNotHandled yields a value.
        event?.ifNotHandled?.let {
            requireActivity().startYouTubeVideo(it)
        }
    }

    private fun toggleAttachmentButton(show: Boolean) {
        if (show) {
            // Checks the current visibility first, so the transition runs only on a real change
            // between VISIBLE and GONE.
            if (binding.btnAttachment.visibility == View.GONE) {
                TransitionManager.beginDelayedTransition(binding.constraintLayout)
                binding.btnAttachment.visibility = View.VISIBLE
            }
        } else if (binding.btnAttachment.visibility == View.VISIBLE) {
            TransitionManager.beginDelayedTransition(binding.constraintLayout)
            binding.btnAttachment.visibility = View.GONE
        }
    }

    private fun handleLiveChatAgent(agentId: String?) {
        // Three cases: bot when live chat is inactive, waiting when it is active without an agent,
        // and agent when an id is given. If the flag is null and there is no agent, the header is
        // left as it is.
        if (ChatModule.liveChatIsActive.value == false) {
            binding.name.text = getString(R.string.chatbot_name)
            binding.status.text = getString(R.string.chatbot_status_bot)
            binding.status.setCompoundDrawableStartWithIntrinsicBounds(null)
            binding.face.setImageResource(R.drawable.chatbot_avatar)
        } else if (agentId == null && ChatModule.liveChatIsActive.value == true) {
            binding.name.text = getString(R.string.chatbot_status_chat)
            binding.status.text = getString(R.string.subtitle_live_chat_waiting)
            binding.status.setCompoundDrawableStartWithIntrinsicBounds(null)
            binding.face.setImageResource(R.drawable.chatbot_avatar)
            binding.status.setCompoundDrawableStartWithIntrinsicBounds(
                AppCompatResources.getDrawable(requireContext(), R.drawable.ic_dot))
            // The waiting state shows the dot tinted with the ash color.
            TintBindingHelper.applyCompoundDrawableTint(binding.status, ColorStateList.valueOf(ResourcesCompat.getColor(resources, R.color.ash, null)))
        } else if (agentId != null) {
            // If ChatModule returns no agent for this id, the name and avatar keep their previous
            // values, while the status below still switches to the chat text.
            ChatModule.getLiveChatAgent(agentId)?.let { agent ->
                binding.name.text = if (TextUtils.isEmpty(agent.displayName)) "Een medewerker" else agent.displayName
                // An empty display name falls back to a fixed Dutch label. A failed avatar load
                // falls back to the bot avatar, cropped to a circle.
                Glide.with(this).load(agent.avatarUri).error(R.drawable.chatbot_avatar).circleCrop().into(binding.face)
            }

            binding.status.text = getString(R.string.chatbot_status_chat)
            binding.status.setCompoundDrawableStartWithIntrinsicBounds(
                AppCompatResources.getDrawable(requireContext(), R.drawable.ic_dot))
            TintBindingHelper.applyCompoundDrawableTint(binding.status, ColorStateList.valueOf(ResourcesCompat.getColor(resources, R.color.grass, null)))
        }
    }

    private fun handleLinkEvent(event: Event<String>?) {
        event?.ifNotHandled?.let {
            var handled = false
            if (it.startsWith("livechat://rate")) {
                handled = true
                RatingDialog.show(
                        fragmentManager = parentFragmentManager,
                        title = "Hoe beoordeel je het chatgesprek?",
                        text = "",
                        listener = ratingListener
                )
            } else {
                val intent = LinkHelper.getIntent(it, requireContext())
                if (intent != null && !LinkHelper.isConventionalOnly(it)) {
                    handled = true
                    startActivity(intent)
                }
            }
            if (!handled) {
                openWebsite(it, null)
            }
        }
    }

    private fun pickFile() {
        // Camera permission only decides whether the camera entry is offered. The picker opens in
        // every path, directly or after the rationale or the permission request.
        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            showFilePicker(withCameraPermission = true)
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CAMERA)) {
                PermissionRationaleDialog.show(parentFragmentManager, title = "Camera toegang", message = "Als je een foto wilt maken, van bijvoorbeeld een brief, dan heeft de GALSATO app toegang nodig tot de camera.", listener = permissionRationaleListener)
            } else {
                cameraPermissionRequest.launch(Manifest.permission.CAMERA)
            }
        }
    }

    private fun showFilePicker(withCameraPermission: Boolean) {
        // The wildcard type combined with EXTRA_MIME_TYPES limits choices to
        // ChatModule.allowedMimeTypes, and CATEGORY_OPENABLE asks only for documents that can be
        // opened as streams.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, ChatModule.allowedMimeTypes)
        intent.addCategory(Intent.CATEGORY_OPENABLE)

        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            // The camera writes its full-size picture to the content uri from getPhotoUri. The
            // write grant lets the camera app write to it.
            putExtra(MediaStore.EXTRA_OUTPUT, getPhotoUri())
            addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        val chooserIntent = Intent.createChooser(intent, "Kies een bestand om te versturen")
        if (withCameraPermission) {
            // The camera appears as an extra chooser entry only when permission was granted.
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(cameraIntent))
        }
        fileRequest.launch(chooserIntent)
    }

    private fun getPhotoUri(): Uri {
        // Returns the same path on every call, so the uri read back in handleDocumentSelection
        // matches the one given to the camera. Each photo overwrites the previous file. mkdir does
        // nothing if the folder exists.
        val photoDirectory = File(requireContext().cacheDir, "documents").also { it.mkdir() }
        val photoFile = File(photoDirectory, "Foto.jpg")
        // getUriForFile throws unless this authority matches a configured FileProvider that covers
        // the cache folder.
        return FileProvider.getUriForFile(requireContext(), "nl.galsato.engieapp.files", photoFile)
    }

    private fun handleDocumentSelection(result: ActivityResult) {
        // Cancelled or failed results are ignored.
        if (result.resultCode == Activity.RESULT_OK) {
            // Without a returned document the camera wrote its picture to the photo uri
            if (result.data?.data == null) {
                ChatModule.sendFile(getPhotoUri())
            } else {
                result.data?.data?.let {
                    ChatModule.sendFile(it)
                }
            }
        }
    }

    private fun handleSendClicked() {
        val text = binding.input.text.toString()
        // Passes the text with the index of the last item to ChatModule.setDialogOption; for
        // example, with 5 items the index is 4. Then it clears the input and shrinks it back to
        // one line.
        ChatModule.setDialogOption(text, adapter.itemCount - 1)
        binding.input.setText("")
        binding.input.minLines = 1
    }

    /**
     * Registered in a field initializer, as the Activity Result API requires registration before
     * the fragment is created.
     */
    private val feedbackRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        ChatModule.handleFeedbackResult(result = result)
    }

    private val fileRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleDocumentSelection(result = result)
    }

    /**
     * Whatever the user answers, the picker opens; the grant only controls the camera entry.
     */
    private val cameraPermissionRequest = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
        showFilePicker(withCameraPermission = isGranted)
    }

    private fun prepareConstraintSets() {
        mSetHideConnectionError.clone(binding.constraintLayout)
        mSetShowConnectionError.clone(mSetHideConnectionError)
        // Copies the inflated constraints, then ties the banner's top to the top bar's bottom and
        // clears its bottom constraint, so applying the show set moves it under the top bar.
        mSetShowConnectionError.connect(R.id.error_connection, ConstraintSet.TOP, R.id.topbar, ConstraintSet.BOTTOM)
        mSetShowConnectionError.clear(R.id.error_connection, ConstraintSet.BOTTOM)
    }

    /**
     * Marks the chat as not started and resets ChatModule; the next non-empty item list sets the
     * flag again.
     */
    fun reset() {
        binding.chatStarted = false
        ChatModule.reset()
    }
}
