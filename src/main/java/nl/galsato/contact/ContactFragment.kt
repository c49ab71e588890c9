/*
 * Builds the contact screen: a Compose FAQ section with feedback, chat, FAQ-category and outage
 * actions, a chat status indicator, a subtitle from remote config, and phone and chat tiles built
 * from opening hours and waiting times. Each user emission re-subscribes to the view model's tile
 * data, and `handleTileInfo` turns each result into tiles. Visibility drives the view model's
 * repeating updates through `onHiddenChanged`, which also applies window insets. The feedback
 * launcher's result picks a follow-up screen, and that screen's result can mark the manual check
 * as done.
 */
package nl.galsato.contact

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import nl.galsato.App
import nl.galsato.BottomNavActivity
import nl.galsato.LinkHelper
import nl.galsato.chat_domain.model.ChatStatusIndicator
import nl.galsato.chat_presentation.ChatEntrance
import nl.galsato.chat_presentation.ChatModule
import nl.galsato.chat_presentation.indicator.ChatStatus
import nl.galsato.contact.faq.FaqQuestionsActivity
import nl.galsato.contact.feedback.CreateReportFragment
import nl.galsato.contact.feedback.TroubleShootFragment
import nl.galsato.contact.network.OpeningHoursResponse
import nl.galsato.contact.network.WaitingTimes
import nl.galsato.contact.network.model.ChannelInfo
import nl.galsato.databinding.FragmentContactBinding
import nl.galsato.feedback.Feedback
import nl.galsato.feedback.FeedbackFragment
import nl.galsato.feedback.NotFound
import nl.galsato.feedback.Tip
import nl.galsato.feedback.domain.repository.ManualCheckRepo
import nl.galsato.feedback.use_case.GetStoredFeedbackForm
import nl.galsato.outages.presentation.dialog.OutageMessageDialogFragment
import nl.galsato.shared.extensions.getNavigationBarsInsets
import nl.galsato.shared.extensions.getStatusBarsInsets
import nl.galsato.shared.extensions.logSelectContent
import nl.galsato.shared.extensions.setLightNavigationBar
import nl.galsato.shared.extensions.setLightStatusBar
import nl.galsato.shared.models.RemoteContactOptions
import nl.galsato.shared.persistance.entities.User
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.repositories.UserDataRepository
import nl.galsato.shared.tools.RConfigHelper

@AndroidEntryPoint
class ContactFragment : AddressToolbarFragment<App, FragmentContactBinding>() {
    private val viewModel: ContactViewModel by viewModels()

    @Inject lateinit var getStoredFeedbackForm: GetStoredFeedbackForm

    @Inject lateinit var manualCheckRepo: ManualCheckRepo

    /**
     * Keeps the last LiveData from `getTilesInfo` so its observers can be removed when the user
     * changes. Without this, each user emission would add another observer, and `handleTileInfo`
     * would run once per stale source.
     */
    private var tilesLiveData: LiveData<*>? = null

    /**
     * Every follow-up screen from the feedback flow is launched through this launcher. Only the
     * result `RESULT_CODE_START_MANUAL_CHECK` has an effect, and it records the manual check; any
     * other result code is ignored.
     */
    private val troubleShootLauncher =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode == TroubleShootFragment.RESULT_CODE_START_MANUAL_CHECK) {
                // `NonCancellable` lets the write finish even if the lifecycle scope is cancelled,
                // for example when the fragment is destroyed right after the result arrives.
                lifecycleScope.launch(NonCancellable) {
                    manualCheckRepo.setManualCheckWasDone(true)
                }
            }
        }

    /**
     * Maps the feedback picker's result code to the next screen. The three report modes (NotFound,
     * Tip, Feedback) open the same report screen with that mode. Any result code not listed, such
     * as a plain cancel, opens nothing.
     */
    private val feedbackLauncher =
            registerForActivityResult(StartActivityForResult()) { result ->
                when (result.resultCode) {
                    FeedbackFragment.RESULT_START_TROUBLE_SHOOT ->
                            troubleShootLauncher.launch(
                                    TroubleShootFragment.getStartIntent(requireContext())
                            )
                    FeedbackFragment.RESULT_START_NOT_FOUND ->
                            troubleShootLauncher.launch(
                                    CreateReportFragment.getStartIntent(requireContext(), NotFound)
                            )
                    FeedbackFragment.RESULT_START_TIP ->
                            troubleShootLauncher.launch(
                                    CreateReportFragment.getStartIntent(requireContext(), Tip)
                            )
                    FeedbackFragment.RESULT_START_FEEDBACK ->
                            troubleShootLauncher.launch(
                                    CreateReportFragment.getStartIntent(requireContext(), Feedback)
                            )
                }
            }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // `rootWindowInsets` is null until the view is attached, so a visible fragment waits for
        // attachment and then replays `onHiddenChanged` to apply insets and start updates. The
        // listener removes itself, so this runs once. A fragment hidden at creation gets the same
        // effect from its later `onHiddenChanged(false)`.
        if (!isHidden) {
            binding.constraintLayout.addOnAttachStateChangeListener(
                    object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) {
                            binding.constraintLayout.removeOnAttachStateChangeListener(this)
                            this@ContactFragment.onHiddenChanged(isHidden)
                        }

                        override fun onViewDetachedFromWindow(v: View) {}
                    }
            )
        }

        // The lambdas are, in order, the feedback action, the new-chat action, the FAQ-category
        // click and the outage-message click.
        binding.faq.setContent {
            ContactFaq(
                    viewModel,
                    {
                        logSelectContent("contact", "contact_feedback")
                        lifecycleScope.launch {
                            val savedFeedbackForm = getStoredFeedbackForm()
                            // A stored form that is not considered empty resumes directly in the
                            // report screen with its saved mode, skipping the picker. That path
                            // uses `startActivity`, so its result does not reach either launcher.
                            if (savedFeedbackForm.isConsideredEmpty()) {
                                feedbackLauncher.launch(
                                        FeedbackFragment.getIntent(requireContext())
                                )
                            } else {
                                startActivity(
                                        CreateReportFragment.getStartIntent(
                                                requireContext(),
                                                savedFeedbackForm.mode,
                                                savedFeedbackForm
                                        )
                                )
                            }
                        }
                    },
                    {
                        // Starts a new chat with an empty event; whatever the callback receives is
                        // handed to `LinkHelper.linkHelperChat`.
                        ChatModule.startChat(requireContext(), ChatEntrance.Event("", null)) {
                            LinkHelper.linkHelperChat(requireContext(), it)
                        }
                    },
                    {
                        logSelectContent(
                                "contact",
                                it.question,
                                "faq_category",
                                bundleOf("item_id" to it.id.toString(), "item_level" to it.level)
                        )
                        startActivity(FaqQuestionsActivity.intent(requireContext(), it))
                    },
                    {
                        OutageMessageDialogFragment.show(childFragmentManager, it)
                    },
            )
        }

        // Each user emission fetches fresh tile data and replaces the previous subscription. The
        // user from that emission is captured, so tiles are drawn with the user current at fetch
        // time; a null user is passed through.
        UserDataRepository.userLiveData.observe(viewLifecycleOwner) { user: User? ->
            tilesLiveData?.removeObservers(viewLifecycleOwner)
            val tilesInfo = viewModel.getTilesInfo()
            tilesLiveData = tilesInfo
            tilesInfo.observe(viewLifecycleOwner) { tiles ->
                handleTileInfo(tiles, user)
            }
        }

        binding.chatStatus.setContent {
            // Collection starts from `none()`, so nothing is drawn until the flow emits a status
            // other than None.
            val indicator = viewModel.chatStatus.collectAsState(ChatStatusIndicator.none())

            if (indicator.value !is ChatStatusIndicator.None) {
                ChatStatus(
                        Modifier,
                        indicator.value,
                        ::onChatStatusClicked
                )
            }
        }

        setContactOptions()
    }

    /**
     * Only the subtitle of the `contact_options` remote config value is shown here.
     */
    private fun setContactOptions() {
        val contactOptions =
            RConfigHelper.getRemoteConfig(
                "contact_options", RemoteContactOptions::class.java)

        binding.subtitlePersonalContact.text = contactOptions.subtitle
    }

    /**
     * Resumes an existing chat, whereas the FAQ chat action starts a new one; both pass the
     * callback value to `LinkHelper`.
     */
    internal fun onChatStatusClicked() {
        ChatModule.startChat(requireContext(), ChatEntrance.Resume) {
            LinkHelper.linkHelperChat(requireContext(), it)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Hiding stops polling. Showing applies insets, the light status bar and restarts polling,
        // so updates only run while the screen is shown.
        if (hidden) {
            viewModel.stopRepeatingUpdates()
        } else if (!hidden) {
            // When the view is not attached, the insets are null and padding is skipped, but the
            // status bar style and updates below still apply.
            binding.constraintLayout.rootWindowInsets?.let { windowInsets ->
                val statusSize = windowInsets.getStatusBarsInsets()
                if (activity is BottomNavActivity) {
                    // Pad the content below the status bar only
                    binding.constraintLayout.setPadding(
                            binding.constraintLayout.paddingLeft,
                            statusSize.top,
                            binding.constraintLayout.paddingRight,
                            binding.constraintLayout.paddingBottom,
                    )
                } else {
                    // Pad the content between the status bar and the navigation bar
                    val systemSize = windowInsets.getNavigationBarsInsets()
                    binding.constraintLayout.setPadding(
                            binding.constraintLayout.paddingLeft,
                            statusSize.top,
                            binding.constraintLayout.paddingRight,
                            systemSize.bottom,
                    )
                    // The light navigation bar and the white bar colour are applied only on API 26
                    // and above. Below that, only the padding changes.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        binding.root.setLightNavigationBar()
                        activity?.window?.navigationBarColor = Color.WHITE
                    }
                }
            }

            setLightStatusBar()

            viewModel.startRepeatingUpdates()
        }
    }

    /**
     * The user is always pushed to the view model. The address is pushed only when it is non-null,
     * so a null address triggers no `setAddress` call.
     */
    override fun handleAddress(addressWithMeteringPoints: AddressWithMeteringPoints?) {
        viewModel.setUser(requireUser())
        addressWithMeteringPoints?.let { viewModel.setAddress(it) }
    }

    internal fun handleTileInfo(
            tiles: Pair<OpeningHoursResponse, WaitingTimes>,
            user: User?
    ) {
        // Tile data that arrives while the fragment is not visible is dropped. The tiles are not
        // redrawn until a later emission arrives while visible.
        if (isVisible) {
            binding.contactTiles.setContent {
                // For example, a width of 1280dp selects the wide grid, while 800dp does not.
                val isDesktop: Boolean = resources.configuration.screenWidthDp >= 1024
                val (openingHours: OpeningHoursResponse, waitingTimes: WaitingTimes) = tiles
                // A null user is treated as not MKB.
                val isMkb: Boolean = user?.isMKB ?: false

                ContactTileGrid(
                    tiles = createContactTiles(
                        openingHours,
                        waitingTimes,
                        isMkb,
                    ),
                    isTablet = isDesktop,
                )
            }
        }
    }

    /**
     * Builds at most two tiles, phone first and then chat. A channel whose status is neither
     * "open" nor "closed" gets no tile, so the list can be empty.
     */
    private fun createContactTiles(
        openingHours: OpeningHoursResponse,
        waitingTimes: WaitingTimes,
        isMKB: Boolean
    ): List<ContactTileItem> {
        // A closed channel carries its `openFrom` value as the reopening date.
        fun ChannelInfo.toTileState(): ContactTileCreator.TileState? = when(status) {
            "open" -> ContactTileCreator.TileState.Open
            "closed" -> ContactTileCreator.TileState.Closed(openDate = openFrom)
            else -> null
        }

        return buildList {
            // The waiting time is stored on the shared `ContactTileCreator` object before either
            // tile is built. The business waiting time is used for MKB users and the customer
            // waiting time otherwise.
            ContactTileCreator.waitingTime = (
                if (isMKB) {
                    WaitingTimes.getWaitingTimeInMinutes(waitingTimes.businessWaitingTime)
                } else {
                    WaitingTimes.getWaitingTimeInMinutes(waitingTimes.customerWaitingTime)
                }
            )

            openingHours.callcenter.toTileState()?.let {
                add(ContactTileCreator.createPhoneTile(
                    context = requireContext(),
                    tileState = it,
                    isMkb = isMKB,
                ))
            }

            // The chat tile is created with an empty `assistantStartChatEvent`.
            openingHours.livechat.toTileState()?.let {
                add(ContactTileCreator.createChatTile(
                    context = requireContext(),
                    tileState = it,
                    assistantStartChatEvent = ""
                ))
            }
        }
    }
}
