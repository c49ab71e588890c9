/*
 * Runs one app-wide chat session that switches between a bot reached through the DigitalCX API and
 * a live agent chat through the Zopim SDK, and exposes the shared state as LiveData for the UI.
 * Bot replies come back from Retrofit callbacks and go through processBaseResponse. The first item
 * replaces the bot typing indicator and the rest wait in mPendingItems, which showNextMessage and
 * updatePreparedAnswer release one at a time after random delays. Live chat rows, agents and file
 * settings arrive through SDK observers that initContext registers, and those updates are merged
 * into the same mChatItemList stack. initContext must run before any status work, and init must
 * run before initLiveChat or any bot call.
 */
package nl.galsato.chat

import android.accounts.Account
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zendesk.logger.Logger
import com.zopim.android.sdk.api.ChatApi
import com.zopim.android.sdk.api.ZopimChatApi
import com.zopim.android.sdk.data.observers.AgentsObserver
import com.zopim.android.sdk.data.observers.ChatItemsObserver
import com.zopim.android.sdk.data.observers.ConnectionObserver
import com.zopim.android.sdk.data.observers.FileSendingObserver
import com.zopim.android.sdk.model.Agent
import com.zopim.android.sdk.model.ChatLog
import com.zopim.android.sdk.model.Connection
import com.zopim.android.sdk.model.FileSending
import com.zopim.android.sdk.model.VisitorInfo
import com.zopim.android.sdk.model.items.AgentAttachment
import com.zopim.android.sdk.model.items.AgentMessage
import com.zopim.android.sdk.model.items.ChatEvent
import com.zopim.android.sdk.model.items.ChatMemberEvent
import com.zopim.android.sdk.model.items.ChatRating
import com.zopim.android.sdk.model.items.RowItem
import com.zopim.android.sdk.model.items.VisitorAttachment
import com.zopim.android.sdk.model.items.VisitorMessage
import java.io.File
import java.io.IOException
import java.util.Date
import java.util.Random
import java.util.Stack
import java.util.Timer
import java.util.TimerTask
import java.util.TreeMap
import java.util.concurrent.Executors
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.galsato.R
import nl.galsato.chat.indicator.ChatStatusIndicator
import nl.galsato.chat.network.DigitalCX
import nl.galsato.chat.network.DigitalCXApi
import nl.galsato.chat.network.models.BaseResponse
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.extensions.copy
import nl.galsato.shared.livedata.ConnectivityLiveData
import nl.galsato.shared.persistance.entities.User
import nl.galsato.shared.repositories.AccountPreferences
import nl.galsato.utils.LogUtils
import org.joda.time.DateTime
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object ChatModule {
    /**
     * Created in initContext, so reading it before that call throws; sendText also unwraps its
     * value, which assumes a known connectivity state.
     */
    lateinit var connection: ConnectivityLiveData
    private lateinit var appContext: Context
    /**
     * Preferences key under which markFirstEventHandled stores true after the first successful bot
     * answer.
     */
    const val KEY_FIRST_EVENT_HANDLED = "chat_first_event_handled"
    /**
     * The value stored under this key is a DateTime string: the deadline set by
     * markLiveChatStarted, or null once the live chat has ended.
     */
    private const val KEY_LIVE_CHAT_TRY_RESUME_BEFORE_MILLIS = "live_chat_resume_timeout"
    /**
     * Stays null until init runs and again after reset; launchEvent refuses to send while it is
     * null.
     */
    private var api: DigitalCXApi? = null
    /**
     * Set together with mStartEventHandledKey by setStartEvent and cleared by
     * markStartEventHandled after a successful launchEvent.
     */
    var startEvent: String? = null
        private set
    private var mStartEventHandledKey: String? = null


    private var user: User? = null

    /**
     * BUSY while a bot request or a queued sequence of bot messages is in progress; launchEvent
     * and sendText refuse new bot input while it is BUSY.
     */
    internal val mBotStatus = MutableLiveData(BotStatus.IDLE)

    private val mDialogOption = MutableLiveData<Event<String>>()

    val link = MutableLiveData<Event<String>>()

    private val mVideo = MutableLiveData<Event<String>>()

    /**
     * The newest item is on top. Typing indicators are pushed on top and later popped or replaced,
     * so several methods depend on the type of peek(). The SDK observers also use it as their
     * lock.
     */
    internal val mChatItemList = Stack<ChatItem>()
    /**
     * Each publish posts this same Stack instance, not a snapshot, so observers see later changes
     * to the list as well.
     */
    internal val mChatItems = MutableLiveData<List<ChatItem>>(mChatItemList)
    var chatApi: ChatApi? = null
        private set

    /**
     * These items are being prepared in order to simulate a more natural chat experience.
     * @see updatePreparedAnswer
     */
    private val mPendingItems = Stack<ChatItem>()

    /**
     * Only the backing fields are mutable, and LiveData views of them are exposed.
     */
    private val _liveChatActive = MutableLiveData(false)
    val liveChatIsActive: LiveData<Boolean> = _liveChatActive
    private val _liveChatAgent = MutableLiveData<String?>()
    val liveChatAgent: LiveData<String?> = _liveChatAgent

    /**
     * Starts from the SDK data source's current file-sending settings; fileSendingObserver updates
     * it.
     */
    private val mFileStatus = MutableLiveData(ZopimChatApi.getDataSource().fileSending)


    /**
     * Recomputes the status indicator whenever live state, the current agent or the item list
     * changes; initContext later adds connectivity as a fourth source.
     */
    private val _status = MediatorLiveData<ChatStatusIndicator>().apply {
        addSource(_liveChatActive) { determineChatStatus() }
        addSource(_liveChatAgent) { determineChatStatus() }
        addSource(mChatItems) { determineChatStatus() }
    }
    val status: LiveData<ChatStatusIndicator> = _status


    /**
     * Number of countable items at the moment the UI went to the background; the unseen counter is
     * measured against it.
     */
    private var seenCount = 0
    private var uiVisible = false

    /**
     * True only when file sending is enabled and a live chat is active; each source recomputes
     * using the latest value of the other.
     */
    private val mShowAttachmentButton = MediatorLiveData<Boolean>().apply {
        addSource(mFileStatus) { value = it != null && it.isEnabled == true && _liveChatActive.value!! }
        addSource(_liveChatActive) { value = mFileStatus.value != null && mFileStatus.value!!.isEnabled == true && it == true }
    }
    /**
     * Filled from the SDK's allowed extensions; it stays empty until file sending is first
     * reported as enabled.
     */
    var allowedMimeTypes: Array<String> = arrayOf()
        private set

    /**
     * Used to turn the SDK's file extensions into MIME types; extensions missing from this map are
     * dropped.
     */
    private val extToMimeTypeMap = mapOf(
        "png" to "image/png",
        "jpg" to "image/jpg",
        "jpeg" to "image/jpeg",
        "gif" to "image/gif",
        "txt" to "text/plain",
        "pdf" to "application/pdf"
    )


    /**
     * Kept as one instance so sendText and endChat can cancel a pending feedback prompt with
     * removeCallbacks.
     */
    private val askFeedbackRunnable = Runnable { askFeedback() }

    /**
     * Moves work onto the main thread, since setValue on LiveData must run there, and runs the
     * delayed bot-message steps.
     */
    private val mMainHandler = Handler(Looper.getMainLooper())

    private val mMinChatDelay: Long
    private val mMaxChatDelay: Long
    private val mRandom: Random
    private val mTimer: Timer

    /**
     * Reads the bot message delay bounds from Firebase Remote Config once, when the object is
     * first used; the values stay fixed for the life of the process.
     */
    init {
        val config = FirebaseRemoteConfig.getInstance()
        mMinChatDelay = config.getLong("chat_delay_min")
        mMaxChatDelay = config.getLong("chat_delay_max")
        mRandom = Random()
        mTimer = Timer()
    }

    /**
     * Call this once before any status or live chat use: it sets appContext and connection, builds
     * the chat log observer, and only then registers the observers, because mLiveChatObserver is
     * lateinit.
     */
    fun initContext(context: Context) {
        this.appContext = context
        this.connection = ConnectivityLiveData(context)
        _status.addSource(connection) { determineChatStatus() }
        mLiveChatObserver = object : ChatItemsObserver(context) {
            override fun updateChatItems(treeMap: TreeMap<String, RowItem<*>>) {
                LogUtils.log("lc_chatobserver: $treeMap")
                // The SDK hands over a TreeMap, so rows are processed in key order while holding
                // the list lock.
                synchronized(mChatItemList) {
                    treeMap.keys.forEach {
                        processZopimChatItem(treeMap[it])
                    }
                }
            }
        }
        registerLiveChatObservers()
    }

    /**
     * Counts the items the user can read, leaving out typing indicators and live start and end
     * markers. If mChatItems has no value, the count is 0.
     */
    private fun getChatItemCountForCounter(): Int {
        return mChatItems.value?.filter {
            !listOf(
                ChatItemType.BOT_TYPING,
                ChatItemType.PERSON_TYPING,
                ChatItemType.LIVE_START,
                ChatItemType.LIVE_END
            ).contains(it.type)
        }?.size ?: 0
    }

    /**
     * Builds the header indicator from connectivity, live state, the current agent and the item
     * list. It also updates the unseen flag. It must run on the main thread because it uses
     * setValue.
     */
    private fun determineChatStatus() {
        val agent = liveChatAgent.value?.let { getLiveChatAgent(it) }
        val isLive = liveChatIsActive.value == true
        val isOnline = connection.value == true
        val hasItems = mChatItems.value?.isNotEmpty() == true

        // Example: 10 countable items with seenCount 7 in the background give 3. While the UI is
        // visible the counter is always 0, and a negative difference is clamped to 0.
        val counter = if (uiVisible) 0 else (getChatItemCountForCounter() - seenCount).coerceAtLeast(0)

        _hasUnseenChatMessage.value = counter > 0

        // The branches are checked from top to bottom, so an online live chat with a known agent
        // wins; a live chat whose agent cannot be found yet shows the pending state.
        _status.value = when {
            isOnline && isLive && agent != null -> ChatStatusIndicator.online(
                title = appContext.getString(R.string.title_live_chat),
                subtitle = agent.displayName ?: appContext.getString(R.string.subtitle_live_chat_default),
                agent.avatarUri,
                counter
            )
            isOnline && isLive -> ChatStatusIndicator.pending(
                title = appContext.getString(R.string.title_chat_bot),
                subtitle = appContext.getString(R.string.subtitle_waiting_for_connection),
                null,
                counter
            )
            isOnline && hasItems -> ChatStatusIndicator.noStatus(
                title = appContext.getString(R.string.title_chat_bot),
                subtitle = appContext.getString(R.string.subtitle_chat_bot),
                counter
            )
            !isOnline && isLive -> ChatStatusIndicator.offline(
                title = appContext.getString(R.string.title_live_chat),
                subtitle = appContext.getString(R.string.subtitle_no_connection),
                null,
                counter
            )
            !isOnline && hasItems -> ChatStatusIndicator.offline(
                title = appContext.getString(R.string.title_chat_bot),
                subtitle = appContext.getString(R.string.subtitle_chat_bot),
                null,
                counter
            )
            else -> ChatStatusIndicator.none()
        }
    }

    /**
     * Looks the id up in the SDK's current agents map and returns null when no agent has that key.
     */
    fun getLiveChatAgent(agentId: String): Agent? {
        return ZopimChatApi.getDataSource().agents.firstNotNullOfOrNull {
            if (it.key == agentId) it.value else null
        }
    }

    /**
     * Requires user to be set, which init does first; it passes the user's email, name and first
     * phone number to the SDK as visitor info and turns off the SDK logger.
     */
    private fun initLiveChat() {
        ZopimChatApi.init("YOUR_ZOPIM_ACCOUNT_KEY")
        val name = user!!.fullName
        ZopimChatApi.setVisitorInfo(
            VisitorInfo.Builder().email(user!!.email).name(
                name
            ).phoneNumber(user!!.firstPhoneNr)
                .build()
        )
        Logger.setLoggable(false)
    }

    /**
     * Even though the parameter is nullable, user must not be null here, because createApi and
     * initLiveChat both unwrap it.
     */
    fun init(account: Account, user: User?) {
        api = DigitalCX.createApi(account, user!!)
        this.user = user
        initLiveChat()
    }

    /**
     * Clears the bot API, the item list and the agent bookkeeping. Unlike endChat, it also drops
     * api, so bot calls fail until init runs again.
     */
    fun reset() {
        LogUtils.log("chat-reset")
        api = null
        DigitalCX.reset()
        mBotStatus.postValue(BotStatus.IDLE)
        mChatItemList.clear()
        mChatItems.postValue(mChatItemList)

        mSeenChatAgents.clear()
        mActivateChatAgents.clear()
    }

    private var mActivity: FragmentActivity? = null

    fun setActivity(activity: FragmentActivity?) {
        mActivity = activity
    }

    /**
     * True only when a deadline is stored, it is still in the future, and no live chat is active
     * right now. If no key is stored, it returns false.
     */
    fun shouldLiveChatBeResumed(account: Account): Boolean {
        return AccountPreferences.getString(account, KEY_LIVE_CHAT_TRY_RESUME_BEFORE_MILLIS, null)?.let { date ->
            val end = DateTime.parse(date)
            _liveChatActive.value == false && end.isAfterNow
        } ?: false
    }

    /**
     * True once the stored deadline has passed; false when no deadline is stored.
     */
    fun shouldLiveChatBeEnded(account: Account): Boolean {
        return AccountPreferences.getString(account, KEY_LIVE_CHAT_TRY_RESUME_BEFORE_MILLIS, null)?.let { date ->
            val end = DateTime.parse(date)
            end.isBeforeNow
        } ?: false
    }

    /**
     * Stores now plus two hours, so a live chat can be resumed within that window.
     */
    private fun markLiveChatStarted(account: Account) {
        AccountPreferences.putString(account, KEY_LIVE_CHAT_TRY_RESUME_BEFORE_MILLIS, DateTime.now().plusHours(2).toString())
    }

    private fun markLiveChatEnded(account: Account) {
        AccountPreferences.putString(account, KEY_LIVE_CHAT_TRY_RESUME_BEFORE_MILLIS, null)
    }

    private val _hasUnseenChatMessage = MutableLiveData(false)
    val hasUnseenChatMessage: LiveData<Boolean> = _hasUnseenChatMessage

    /**
     * Ids of agents currently in the live chat, in the order they joined; the first one is shown
     * when the current agent leaves.
     */
    private val mActivateChatAgents = ArrayList<String>().apply { clear() }
    /**
     * When the last agent leaves, the shown agent is cleared and the live chat is ended together
     * with its UI marker.
     */
    private fun onAgentLeft(id: String) {
        mActivateChatAgents.remove(id)
        if (mActivateChatAgents.isNotEmpty()) {
            _liveChatAgent.postValue(mActivateChatAgents.first())
        } else {
            _liveChatAgent.postValue(null)
            endLiveChat(true)
        }
    }

    /**
     * Adds the id only once and always makes it the agent shown now.
     */
    private fun onAgentJoined(id: String) {
        if (!mActivateChatAgents.contains(id)) mActivateChatAgents.add(id)
        _liveChatAgent.postValue(id)
    }

    /**
     * Synchronized on the ChatModule object, while callers also lock mChatItemList. It refreshes
     * the live-active flag from chatApi, so chatApi must already be set when rows arrive.
     */
    @Synchronized
    internal fun processZopimChatItem(rowItem: RowItem<*>?) {
        _liveChatActive.postValue(!(chatApi!!.hasEnded()))
        var shouldPost = false
        var typing: ChatItem? = null
        if (!mChatItemList.isEmpty() && mChatItemList.peek().type == ChatItemType.PERSON_TYPING) {
            typing = mChatItemList.pop()
        }

        // Each handler returns whether the list changed, and only a change triggers a publish;
        // agent attachments and ratings always publish.
        when (rowItem?.type) {
            RowItem.Type.MEMBER_EVENT -> {
                val memberEvent = rowItem as? ChatMemberEvent
                shouldPost = memberEvent?.let {
                    handleMemberEvent(it)
                } == true
            }

            RowItem.Type.VISITOR_MESSAGE -> {
                val visitorMessage = rowItem as? VisitorMessage
                shouldPost = visitorMessage?.let {
                    handleVisitorMessage(it)
                } == true
            }

            RowItem.Type.AGENT_MESSAGE -> {
                val agentMessage = rowItem as? AgentMessage
                shouldPost = agentMessage?.let {
                    handleAgentMessage(it)
                } == true
            }

            RowItem.Type.CHAT_EVENT -> {
                val chatEvent = rowItem as? ChatEvent
                shouldPost = chatEvent?.let {
                    handleChatEvent(it)
                } == true
            }

            RowItem.Type.VISITOR_ATTACHMENT -> {
                val visitorAttachment = rowItem as? VisitorAttachment
                shouldPost = visitorAttachment?.let {
                    handleVisitorAttachment(visitorAttachment)
                } == true
            }

            RowItem.Type.AGENT_ATTACHMENT -> {
                val agentAttachment = rowItem as? AgentAttachment
                agentAttachment?.let {
                    handleAgentAttachment(it)
                }
                shouldPost = true
            }

            RowItem.Type.CHAT_RATING -> {
                val chatRating = rowItem as? ChatRating
                chatRating?.let {
                    handleChatRating(it)
                }
                shouldPost = true
            }

            null -> Unit
        }

        typing?.let {
            mChatItemList.push(it)
        }
        if (shouldPost) {
            mChatItems.postValue(mChatItemList)
        }
    }

    /**
     * Builds a system item and skips it when an equal item is already in the list. Its text
     * decides whether the participant left ('verlaten') or joined ('neemt nu deel'), and the agent
     * bookkeeping is updated before the item is pushed.
     */
    private fun handleMemberEvent(memberEvent: ChatMemberEvent): Boolean {
        val chatItem = ChatItem.getSystemMessage(memberEvent.id, memberEvent.message)
        return if (!mChatItemList.contains(chatItem)) {
            if (memberEvent.message.contains("verlaten")) {
                LogUtils.log("lc_left: " + memberEvent.participantId)
                onAgentLeft(memberEvent.participantId)
            } else if (memberEvent.message.contains("neemt nu deel")) {
                LogUtils.log("lc_join: " + memberEvent.participantId)
                onAgentJoined(memberEvent.participantId)
            }
            mChatItemList.push(chatItem)
            true
        } else {
            false
        }
    }

    private fun handleVisitorMessage(visitorMessage: VisitorMessage): Boolean {
        val chatItem = ChatItem.getMe(visitorMessage.id, visitorMessage.message)
        return if (!mChatItemList.contains(chatItem)) {
            mChatItemList.push(chatItem)
            true
        } else {
            false
        }
    }

    /**
     * A new id is pushed and takes the last mark from the previous PERSON item on top. For an id
     * already present, the stored item loses its last mark only when the incoming copy is last but
     * another PERSON item now follows it.
     */
    private fun handleAgentMessage(agentMessage: AgentMessage): Boolean {
        val chatItem = ChatItem.getPerson(agentMessage.id, agentMessage.message).apply {
            parse()
        }
        val personChat = getItemWithId(chatItem.id)
        return if (personChat == null) {
            // There's no item with this id yet
            if (!mChatItemList.isEmpty() && mChatItemList.peek().type == ChatItemType.PERSON) {
                // Remove last from previous message
                mChatItemList.peek().isLast = false
            }
            mChatItemList.push(chatItem)
            true
        } else {
            val followedByOther = isFollowedByPerson(chatItem.id)
            if (chatItem.isLast && followedByOther) {
                getItemWithId(chatItem.id)!!.isLast = false
                true
            } else {
                false
            }
        }
    }

    private fun handleChatEvent(chatEvent: ChatEvent): Boolean {
        val chatItem = ChatItem.getSystemMessage(chatEvent.id, chatEvent.message)
        return if (!mChatItemList.contains(chatItem)) {
            mChatItemList.push(chatItem)
            true
        } else {
            false
        }
    }

    /**
     * Rows without a file are ignored. An existing item with the same id is replaced at its own
     * position: the new item is inserted at the old index and then the old item is removed.
     */
    private fun handleVisitorAttachment(visitorAttachment: VisitorAttachment): Boolean {
        if (visitorAttachment.file == null) return false
        val chatItem = ChatItem.getAttachment(visitorAttachment.id, visitorAttachment)
        val me = getItemWithId(visitorAttachment.id)
        if (me == null) {
            mChatItemList.add(chatItem)
        } else {
            mChatItemList.add(mChatItemList.indexOf(me), chatItem)
            mChatItemList.remove(me)
        }
        return true
    }

    /**
     * Uses the same replace-in-place rule as visitor attachments, keyed on the attachment id.
     */
    private fun handleAgentAttachment(agentAttachment: AgentAttachment) {
        val chatItem = ChatItem.getAttachment(agentAttachment.id, agentAttachment)
        val agent = getItemWithId(agentAttachment.id)
        if (agent == null) {
            mChatItemList.add(chatItem)
        } else {
            mChatItemList.add(mChatItemList.indexOf(agent), chatItem)
            mChatItemList.remove(agent)
        }
    }

    private fun handleChatRating(chatRating: ChatRating) {
        val ratingChatItem = getItemWithId(chatRating.id)
        if (ratingChatItem == null) {
            mChatItemList.push(ChatItem.getRating(chatRating.id, chatRating))
        } else {
            ratingChatItem.linkButtons.clear()
            if (chatRating.getRating() == ChatLog.Rating.UNRATED) {
                // allow to set rate
                ratingChatItem.text = "We zijn benieuwd. Hoe beoordeel je dit chatgesprek?"
                ratingChatItem.linkButtons.add(Pair("Beoordeling achterlaten", "livechat://rate/" + ratingChatItem.id))
            } else {
                ratingChatItem.linkButtons.clear()
                ratingChatItem.text = "Bedankt voor je beoordeling!"
            }
        }
    }

    /**
     * Linear scan that returns the first item with this id, or null.
     */
    private fun getItemWithId(id: String): ChatItem? {
        for (i in mChatItemList) {
            if (i.id == id) {
                return i
            }
        }
        return null
    }

    /**
     * Example: in a list of 5 with the item at index 3, it checks whether index 4 is a PERSON
     * item; the last item or a missing id gives false.
     */
    private fun isFollowedByPerson(id: String): Boolean {
        val pos = mChatItemList.indexOf(getItemWithId(id))
        return pos > -1 && pos < mChatItemList.size - 1 && mChatItemList[pos + 1].type == ChatItemType.PERSON
    }

    private lateinit var mLiveChatObserver: ChatItemsObserver
    /**
     * Adds agent, chat log, file sending and connection observers to the SDK data source; it has
     * to run after mLiveChatObserver is assigned.
     */
    private fun registerLiveChatObservers() {
        ZopimChatApi.getDataSource().addAgentsObserver(mLiveChatAgentObserver)
        ZopimChatApi.getDataSource().addChatLogObserver(mLiveChatObserver)
        ZopimChatApi.getDataSource().addFileSendingObserver(fileSendingObserver)
        ZopimChatApi.getDataSource().addConnectionObserver(mLiveChatConnectionObserver)
    }

    /**
     * Agent ids reported at least once by the agents observer; the first report of an id counts as
     * that agent joining.
     */
    private val mSeenChatAgents = ArrayList<String>().apply { clear() }

    /**
     * Only logs the connection status; every branch does nothing else.
     */
    private val mLiveChatConnectionObserver: ConnectionObserver = object : ConnectionObserver() {
        override fun update(connection: Connection) {
            LogUtils.log("lc_connection: " + connection.status)
            when (connection.status) {
                Connection.Status.CONNECTING -> Unit
                Connection.Status.CONNECTED -> Unit
                Connection.Status.DISCONNECTED -> Unit
                Connection.Status.NO_CONNECTION -> Unit
                else -> {
                    Unit
                }
            }
        }
    }
    private val mLiveChatAgentObserver: AgentsObserver = object : AgentsObserver() {
        override fun update(map: Map<String, Agent>) {
            LogUtils.log("lc_agent: $map")
            for (entry in map.entries) {
                val id = entry.key
                val agent = entry.value
                if (!mSeenChatAgents.contains(id)) {
                    mSeenChatAgents.add(id)
                    LogUtils.log("lc_join_not_seen_before: $id")

                    onAgentJoined(id)
                }
                // One typing item with a fixed id stands for agent typing. It is added when an
                // agent types and the chat has not ended, and removed otherwise; the contains
                // check prevents duplicates.
                synchronized(mChatItemList) {
                    agent.isTyping?.let {
                        val item = ChatItem.getPersonTyping("2131428520")
                        if (it && !chatApi!!.hasEnded()) {
                            if (!mChatItemList.contains(item)) {
                                mChatItemList.push(item)
                                mChatItems.postValue(mChatItemList)
                            }
                        } else {
                            if (mChatItemList.contains(item)) {
                                mChatItemList.remove(item)
                                mChatItems.postValue(mChatItemList)
                            }
                        }
                    }
                }
            }
        }
    }
    private val fileSendingObserver: FileSendingObserver = object : FileSendingObserver() {
        override fun update(fileSending: FileSending) {
            LogUtils.log("lc_file: $fileSending")
            mFileStatus.postValue(fileSending)
            if (fileSending.isEnabled) {
                val sdkMimeTypes = fileSending.extensions
                val types = sdkMimeTypes?.mapNotNull { extToMimeTypeMap[it] }

                allowedMimeTypes = types?.toTypedArray()
                    ?: arrayOf("*/*")
            }
        }
    }

    /**
     * Both chatApi and rating must be non-null; the rating is forwarded to the live chat SDK.
     */
    fun rate(rating: ChatLog.Rating?) {
        chatApi!!.sendChatRating(rating!!)
    }

    /**
     * Returns false, and sends nothing, while the bot is busy or before init. Otherwise it shows
     * the bot typing indicator, sets BUSY and posts the event; Retrofit runs the callbacks on the
     * main thread, so setValue is used there.
     */
    fun launchEvent(event: String?): Boolean {
        if (mBotStatus.value == BotStatus.BUSY || api == null) {
            return false
        }

        prepareAnswer()
        mBotStatus.value = BotStatus.BUSY

        api?.let {
            it.event(event!!).enqueue(object : Callback<BaseResponse?> {
                override fun onResponse(call: Call<BaseResponse?>, response: Response<BaseResponse?>) {
                    if (response.isSuccessful) {
                        processBaseResponse(response.body())
                        // Only a successful response counts as handling the start event, so a
                        // failed start event is tried again on a later launch.
                        markStartEventHandled()
                    } else {
                        //noinspection WrongConstant
                        mBotStatus.value = BotStatus.IDLE
                        // handleError pops the top item, which is expected to be the typing
                        // indicator pushed by prepareAnswer.
                        handleError()
                    }
                }

                override fun onFailure(call: Call<BaseResponse?>, t: Throwable) {
                    //noinspection WrongConstant
                    mBotStatus.value = BotStatus.IDLE
                    handleError()
                }
            })
            return true
        } ?: run {
            return false
        }
    }

    val dialogOption: LiveData<Event<String>>
        get() = mDialogOption

    /**
     * When adapterPosition is a valid index, that item's text buttons are cleared so the chosen
     * row no longer offers options. The option is then published together with the position.
     */
    fun setDialogOption(option: String, adapterPosition: Int) {
        if (adapterPosition >= 0) {
            if (mChatItemList.size - 1 >= adapterPosition) {
                mChatItemList[adapterPosition].textButtons.clear()
            }
        }
        mDialogOption.value = Event(option, adapterPosition)
    }

    fun setLink(link: String) {
        this.link.value = Event(link)
    }

    val video: LiveData<Event<String>>
        get() = mVideo

    fun setVideo(videoId: String) {
        mVideo.value = Event(videoId)
    }

    internal fun markFirstEventHandled() {
        AccountPreferences.putBoolean(AccountModule.requireActiveAccount(), KEY_FIRST_EVENT_HANDLED, true)
    }

    /**
     * Runs only when both a start event and its key are set; it stores true under that key and
     * clears both, so later successes do nothing.
     */
    internal fun markStartEventHandled() {
        startEvent?.let {
            mStartEventHandledKey?.let {
                val account = AccountModule.requireActiveAccount()
                AccountPreferences.putBoolean(account, mStartEventHandledKey!!, true)
                mStartEventHandledKey = null
                startEvent = null
            }
        }
    }

    /**
     * Sends the text to the live chat when it is active, otherwise to the bot.
     */
    fun sendText(text: String): Boolean {
        // Any new input cancels a feedback prompt still waiting from showNextMessage.
        mMainHandler.removeCallbacks(askFeedbackRunnable)
        if (_liveChatActive.value!!) {
            chatApi!!.send(text)
        } else {

            if (mBotStatus.value == BotStatus.BUSY) {
                return false
            }

            // The user's message is echoed only while online, using the current millis as its id;
            // the request is sent either way.
            if (connection.value!!) {
                mChatItemList.add(ChatItem.getMe(System.currentTimeMillis().toString(), text))
                mChatItems.value = mChatItemList
            }

            prepareAnswer()
            mBotStatus.value = BotStatus.BUSY

            api!!.ask(text).enqueue(object : Callback<BaseResponse?> {
                override fun onResponse(call: Call<BaseResponse?>, response: Response<BaseResponse?>) {
                    if (response.isSuccessful) {
                        processBaseResponse(response.body())
                        markFirstEventHandled()
                    } else {
                        //noinspection WrongConstant
                        mBotStatus.value = BotStatus.IDLE
                        handleError()
                    }
                }

                override fun onFailure(call: Call<BaseResponse?>, t: Throwable) {
                    //noinspection WrongConstant
                    mBotStatus.value = BotStatus.IDLE
                    handleError()
                }
            })
        }
        return true
    }

    /**
     * Starts an SDK chat from the current activity and attaches a note with the customer number
     * and every earlier ME message, one per line. It stores the resume deadline, marks the chat
     * active and adds a live start marker. It sends an empty message, keeps the api in chatApi and
     * registers the current Firebase messaging token with the SDK.
     */
    fun startLiveChat() {
        LogUtils.log("lc_Live chat is started")


        val api = ZopimChatApi.start(mActivity)

        api.setNote(String.format("Klantnr: %s\nVoorgaande berichten:\n%s", user!!.customerId, getMeChats().toString()))

        markLiveChatStarted(AccountModule.requireActiveAccount())

        _liveChatActive.value = true
        mChatItemList.push(ChatItem.getLiveChatStart(System.currentTimeMillis().toString()))
        mChatItems.value = mChatItemList
        api.send("")
        chatApi = api

        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                ZopimChatApi.setPushToken(task.result)
            }
        }
    }

    /**
     * Uses postValue, so it can be called from any thread; it clears the deadline and appends a
     * live end marker.
     */
    internal fun liveChatEnded() {
        LogUtils.log("lc_Live chat ended")


        markLiveChatEnded(AccountModule.requireActiveAccount())

        mChatItemList.push(ChatItem.getLiveChatEnd(System.currentTimeMillis().toString()))
        mChatItems.postValue(mChatItemList)

        _liveChatActive.postValue(false)
    }

    /**
     * The deadline is cleared at once; ending the SDK chat, clearing the push token and, when
     * includeUI is true, appending the end marker run on the main dispatcher.
     */
    fun endLiveChat(includeUI: Boolean) {
        markLiveChatEnded(AccountModule.requireActiveAccount())

        CoroutineScope(Dispatchers.Main).launch {
            chatApi?.endChat()
            ZopimChatApi.clearPushToken()
            if (includeUI) liveChatEnded()
        }

    }

    /**
     * Resets the bot state and lists, like reset, but keeps api, so the bot stays usable; it also
     * cancels a waiting feedback prompt.
     */
    fun endChat() {
        DigitalCX.reset()
        mMainHandler.removeCallbacks(askFeedbackRunnable)
        mBotStatus.postValue(BotStatus.IDLE)
        mChatItemList.clear()
        mChatItems.postValue(mChatItemList)

        mSeenChatAgents.clear()
        mActivateChatAgents.clear()
    }

    /**
     * Pops any pending for display message
     */
    internal fun handleError() {
        // Pops unconditionally, so the list must not be empty, and the top must be the item to
        // discard.
        mChatItemList.pop()
        mChatItems.value = mChatItemList
    }

    /**
     * Joins the text of all ME items, each followed by a newline, for the live chat note.
     */
    private fun getMeChats(): CharSequence {
        val builder = StringBuilder()
        for (item in mChatItemList) {
            if (item.type == ChatItemType.ME) {
                builder.append(item.text).append('\n')
            }
        }
        return builder
    }

    fun shouldShowAttachmentButton(): LiveData<Boolean> {
        return mShowAttachmentButton
    }

    fun getChatItems(): LiveData<List<ChatItem>> {
        return mChatItems
    }

    fun getBotStatus(): LiveData<BotStatus> {
        return mBotStatus
    }

    /**
     * @param event the start message
     * @param key the settings key to verify if it has been handled already
     */
    fun setStartEvent(event: String?, key: String?) {
        startEvent = event
        mStartEventHandledKey = key
    }

    /**
     * Example: three items with a bot typing indicator on top: the first replaces the indicator
     * through fromTypingTo, and the other two go to mPendingItems. Without the indicator on top,
     * all three are queued.
     */
    private fun processChatItemsFromDigitalCx(whenToUpdate: Long, chatItems: List<ChatItem>) {
        var i = 0
        for (chatItem in chatItems) {
            // Replace the typing indicator with the first item, queue the rest
            if (i == 0 && !mChatItemList.isEmpty()
                && mChatItemList.peek().type == ChatItemType.BOT_TYPING
            ) {
                mChatItemList.pop()
                mChatItemList.push(ChatItem.fromTypingTo(chatItem))
            } else {
                mPendingItems.push(chatItem)
            }
            i++
        }
        delayUpdate(whenToUpdate)
    }

    /**
     * Dialog responses use their result metadata. Other responses go through every answer part of
     * every output, each scheduled at its own creation time plus a random delay.
     */
    internal fun processBaseResponse(response: BaseResponse?) {
        val now = System.currentTimeMillis()
        val delay = chatDelay
        if ("TDialog" == response!!.outputType) {
            response.result?.let {
                // With hideFeedback set, the typing indicator is dropped and the list is published
                // at once. A start_live_chat handover clears any old deadline and then starts the
                // live chat.
                if (it.metadata.hideFeedback == true) {
                    if (mChatItemList.peek().type == ChatItemType.BOT_TYPING) {
                        // No feedback explicitly requested, hide typing indicator
                        mChatItemList.pop()
                        delayUpdate(now)
                    }

                    if ("start_live_chat" == it.metadata.handover) {
                        markLiveChatEnded(AccountModule.requireActiveAccount())
                        startLiveChat()
                    }
                } else {
                    processChatItemsFromDigitalCx(now + delay, it.messageResult.chatItems)
                }
            }
        } else if (response.outputs != null) {
            val outputs = response.outputs
            for (output in outputs) {
                for (part in output.outputParts) {
                    if ("answer" == part.type) {
                        // getChatItems is told whether this output has more than one part. The log
                        // arguments are, in order, createdAt, the current time, the response
                        // arrival time and the delay.
                        processChatItemsFromDigitalCx(part.createdAt + delay, part.getChatItems(output.outputParts.size > 1))
                        LogUtils.log(
                            String.format(
                                "Delaying potential chat with %4\$d ms. Messaging was prepared at %1\$tM:%1\$tS.%1\$tL, came in at %2\$tM:%2\$tS.%2\$tL and will be displayed at %3\$tM:%3\$tS.%3\$tL",
                                part.createdAt, System.currentTimeMillis(), now, delay
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Example: a minimum of 500 and a maximum of 1500 give 500 to 1499 ms. When both are 800, the
     * range is raised to 100, so the result is 800 to 899 ms.
     */
    private val chatDelay: Long
        get() {
            val bounds = max(mMaxChatDelay - mMinChatDelay, 100L).toInt()
            return mMinChatDelay + mRandom.nextInt(bounds)
        }

    /**
     * Listener method to start processing after delay if necessary
     * @param whenToUpdate Unix epoch timestamp in millis when the update should be processed, earlier timestamps mean immediate processing
     */
    private fun delayUpdate(whenToUpdate: Long) {
        // A time already passed publishes on the calling thread with setValue. A future time uses
        // the shared Timer, whose thread must use postValue; showNextMessage switches back to main
        // by itself.
        if (whenToUpdate <= System.currentTimeMillis()) {
            mChatItems.value = mChatItemList
            showNextMessage()
        } else {
            LogUtils.log("Delaying actual chat")
            mTimer.schedule(object : TimerTask() {
                override fun run() {
                    mChatItems.postValue(mChatItemList)
                    showNextMessage()
                }
            }, Date(whenToUpdate))
        }
    }

    /**
     * Call this after each display in order to ensure a nice sequence of bot messages
     */
    internal fun showNextMessage() {
        // Runs on the main thread. While items are pending it shows the typing indicator and
        // schedules updatePreparedAnswer after a random delay. Otherwise it sets the bot IDLE and,
        // if the top item asks for feedback, schedules the feedback prompt after 5000 ms.
        mMainHandler.post {
            if (mPendingItems.size > 0) {
                // A typing indicator on top means the next item is already scheduled.
                if (mChatItemList.isNotEmpty() && mChatItemList.peek().type == ChatItemType.BOT_TYPING) return@post
                prepareAnswer()
                val delay = chatDelay
                mMainHandler.postDelayed({ updatePreparedAnswer() }, delay)
            } else {
                mBotStatus.value = BotStatus.IDLE
                if (!mChatItemList.isEmpty()) {
                    val peek = mChatItemList.peek()
                    if (peek.askFeedback == true) {
                        mMainHandler.postDelayed(askFeedbackRunnable, 5000)
                    }
                }
            }
        }
    }

    /**
     * Only an OK result with data, during a live chat, sends the feedback text from the intent
     * extra as a chat comment.
     */
    fun handleFeedbackResult(result: ActivityResult?) {
        if (result?.resultCode == Activity.RESULT_OK) {
            result.data?.let { intent ->
                chatApi?.let { chatApi ->
                    chatApi.sendChatComment(intent.getStringExtra("nl.galsato.engieapp.intent.extra.feedback.MESSAGE")!!)
                }
            }
        }
    }

    /**
     * Pops the typing indicator and pushes the oldest pending item; removeAt(0) takes the bottom
     * of the Stack, so queued items appear in arrival order. It then calls showNextMessage to
     * continue the chain until the queue is empty.
     */
    private fun updatePreparedAnswer() {
        if (!mChatItemList.isEmpty()) {
            mChatItemList.pop()
        }
        mChatItemList.push(mPendingItems.removeAt(0))
        mChatItems.value = mChatItemList
        showNextMessage()
    }

    /**
     * Goes through launchEvent, so nothing is sent if the bot is busy at that moment.
     */
    private fun askFeedback() {
        launchEvent(EVENT_FEEDBACK)
    }

    /**
     * Pushes the bot typing indicator and publishes with setValue, so it must run on the main
     * thread.
     */
    private fun prepareAnswer() {
        mChatItemList.push(ChatItem.getBotTyping())
        mChatItems.value = mChatItemList
    }

    /**
     * The copy runs on a new single-thread executor; shutdown still lets the queued task finish.
     * The file is sent only when the copy reports success.
     */
    fun sendFile(uri: Uri) {
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            // Used when the content resolver returns no row for the URI.
            var fileName = "attachment"
            val cursor =
                AbstractApp.getInstance().contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DISPLAY_NAME), null, null, null)
            cursor?.use {
                if (it.moveToFirst()) {
                    fileName = it.getString(0)
                }
            }

            val file = File(AbstractApp.getInstance().cacheDir, attachmentFileName(fileName))
            try {
                file.createNewFile()
                uri.copy(AbstractApp.getInstance(), file) {
                    if (it) chatApi!!.send(file)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        executor.shutdown()
    }

    /**
     * Keeps only the last path part. For example ../x.pdf becomes x.pdf, and blank, '.' or '..'
     * become attachment, so the file cannot leave cacheDir.
     */
    private fun attachmentFileName(displayName: String?): String {
        val name = displayName?.let { File(it).name }
        return if (name.isNullOrBlank() || name == "." || name == "..") "attachment" else name
    }

    /**
     * Saves the current count so the unseen counter only includes items that arrive after the UI
     * was hidden.
     */
    fun uiWentToBackground() {
        uiVisible = false
        seenCount = getChatItemCountForCounter()
        determineChatStatus()
    }

    /**
     * While visible, determineChatStatus reports a counter of 0 and clears the unseen flag.
     */
    fun uiIsInForeground() {
        uiVisible = true
        determineChatStatus()
    }

    private const val EVENT_FEEDBACK = "App - show feedback"
    private const val EVENT_START_LIVECHAT = "App start livechat"

}
