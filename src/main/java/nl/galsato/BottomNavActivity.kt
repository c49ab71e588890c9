/*
 * Hosts the main signed-in screen: a bottom navigation bar whose items show and hide tab fragments
 * that live side by side in one container. Account changes drive the flow. With an account, the
 * activity checks that the initial load has run and the app terms are accepted. It opens
 * LoadingActivity or MandateActivity through result launchers, and each result handler calls
 * onAccount again until nothing is pending; onAccountReady then adds the tab fragments, schedules
 * background work and watches GALSATO+ visibility. Without an account, every fragment is removed
 * and the add-account flow starts. Incoming intents and redirect callbacks select tabs or open
 * sub-screens, while the view model holds the selected item, the active address and the badge
 * state.
 */
package nl.galsato

import android.accounts.Account
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.WindowCompat
import androidx.core.view.children
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.activity.viewModels
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import com.google.android.material.navigation.NavigationBarView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.brimelin.whatsnew.WhatsNewModule
import com.salesforce.marketingcloud.MarketingCloudSdk
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.galsato.account.ui.InitialLoadFailedDialog
import nl.galsato.account.ui.PasswordChangedDialog
import nl.galsato.advice.AdviceFragment
import nl.galsato.contact.ContactFragment
import nl.galsato.contact.CustomerSupportModule
import nl.galsato.correspondence.ui.MarketingCloudInboxMessageFragment
import nl.galsato.dashboard.DashboardFragment
import nl.galsato.databinding.ActivityBottomNavBinding
import nl.galsato.engieplus.presentation.GALSATOPlusViewModel
import nl.galsato.engieplus.presentation.home.GALSATOPlusHomeFragment
import nl.galsato.engieplus.presentation.smart_charging.SmartChargingActivity
import nl.galsato.extensions.account
import nl.galsato.graphs.enums.GraphPeriod
import nl.galsato.insight.presentation.overview.InsightFragment
import nl.galsato.loading.LoadingActivity
import nl.galsato.login_presentation.prospect.verification.VerificationActivity
import nl.galsato.mandates.MandateActivity
import nl.galsato.mandates.enums.ApprovalMode
import nl.galsato.mer.presentation.overview.MerPeriodsFragment
import nl.galsato.meterstands.list.MeterstandsFragment
import nl.galsato.notifications.domain.use_case.ShouldShowNotificationPermissionScreen
import nl.galsato.notifications.presentation.NotificationPermissionRationaleFragment
import nl.galsato.paymentmethod.PaymentMethodFragment
import nl.galsato.profile.UserProfileFragment
import nl.galsato.service.ServiceFragment
import nl.galsato.service.change_address.presentation.ChangeAddressFragment
import nl.galsato.shared.DispatcherProvider
import nl.galsato.shared.ProductMode
import nl.galsato.shared.UserType
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.account.models.asGALSATOAccount
import nl.galsato.shared.extensions.getNavigationBarsInsets
import nl.galsato.shared.extensions.gone
import nl.galsato.shared.extensions.logSelectContent
import nl.galsato.shared.extensions.openUmaxSSOWebsite
import nl.galsato.shared.extensions.setLightNavigationBar
import nl.galsato.shared.extensions.visible
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.ui.SubActivity
import nl.galsato.shared.ui.interfaces.DashboardRedirector
import nl.galsato.shared.work.InitialLoadWork
import nl.galsato.shared.work.UpdateSmartReadingsWorker
import nl.galsato.sync.AppStartupRefreshWorker
import nl.galsato.sync.SyncHelper
import nl.galsato.sync.work.UpdateNewsWorker
import nl.galsato.trackandtrace.TrackAndTraceModule
import nl.galsato.trackandtrace.ui.TrackAndTraceFragment
import nl.galsato.trackandtrace.ui.TrackAndTraceInfoFragment
import nl.galsato.update.data.use_case.impl.StartUpdateUsingPlayServices
import nl.galsato.update.domain.RequiredUpdateListenerActivity
import nl.galsato.update.domain.RequiredUpdateListenerActivityImpl
import nl.galsato.update.domain.use_case.GetUpdateInfo
import nl.galsato.utils.LogUtils
import nl.galsato.widget_presentation.usage.work.UpdateAllUsageWidgetsWorker
import org.joda.time.DateTime

/**
 * Implements the listener interfaces of its dialogs and the track-and-trace fragment, so those
 * call back into this activity; required-update handling is delegated to
 * RequiredUpdateListenerActivityImpl, which is wired up in onCreate through
 * setRequiredUpdateListenerActivity.
 */
@AndroidEntryPoint
class BottomNavActivity :
    Hilt_BottomNavActivity<App, ActivityBottomNavBinding>(),
    NavigationBarView.OnItemSelectedListener,
    InitialLoadFailedDialog.InitialLoadFailedListener,
    TrackAndTraceFragment.TrackAndTraceListener,
    PasswordChangedDialog.PasswordChangedListener,
    RequiredUpdateListenerActivity by RequiredUpdateListenerActivityImpl(),
    DashboardRedirector {

    /**
     * Read only after super.onCreate, when Hilt field injection has happened, and handed to the
     * required-update delegate together with startUpdateFactory.
     */
    @Inject
    lateinit var getUpdateInfo: GetUpdateInfo

    @Inject
    lateinit var startUpdateFactory: StartUpdateUsingPlayServices.Factory

    /**
     * Activity-scoped view model that survives configuration changes, which is why the selected
     * tab id and the active address are kept there rather than in fields.
     */
    private val viewModel: BottomNavViewModel by viewModels()
    private val galsatoPlusViewModel: GALSATOPlusViewModel by viewModels()
    /**
     * Each getter is evaluated on every access: it first looks up a fragment already attached
     * under its tag, so an instance restored by the fragment manager is reused, and only when none
     * exists does it create a new, unattached fragment.
     */
    private val tntFragment get() = supportFragmentManager.findFragmentByTag(TAG_TRACK_AND_TRACE) as TrackAndTraceFragment? ?: TrackAndTraceFragment()
    private val insightFragment get() = supportFragmentManager.findFragmentByTag(TAG_INSIGHT) as InsightFragment? ?: InsightFragment()
    private val adviceFragment get() = supportFragmentManager.findFragmentByTag(TAG_ADVICE) as AdviceFragment? ?: AdviceFragment()
    private val contactFragment get() = supportFragmentManager.findFragmentByTag(TAG_CONTACT) as ContactFragment? ?: ContactFragment()
    private val serviceFragment get() = supportFragmentManager.findFragmentByTag(TAG_MANAGE) as ServiceFragment? ?: ServiceFragment()
    private val galsatoPlusFragment get() = supportFragmentManager.findFragmentByTag(TAG_GALSATO_PLUS) as GALSATOPlusHomeFragment? ?: GALSATOPlusHomeFragment()

    /**
     * Guards against launching the add-account flow twice while one is pending; it is cleared in
     * handleAccountAddition once an account exists.
     */
    private var addingAccount = false
    /**
     * Last address emitted by the view model; while it is null the insight tab shows no fragment
     * at all.
     */
    private var currentAddress: AddressWithMeteringPoints? = null

    @Inject
    lateinit var shouldShowNotificationPermissionScreen: ShouldShowNotificationPermissionScreen

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    /**
     * Non-null exactly while a badge is attached to the service tab, so a repeated show does not
     * add a second badge and a hide knows which view to remove.
     */
    private var unreadServiceBadgeView: UnreadBadgeView? = null

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    /**
     * Same rule as unreadServiceBadgeView, for the advice tab.
     */
    private var unreadAdviceBadgeView: UnreadBadgeView? = null

    /**
     * Result launchers are registered as field initializers because AndroidX requires registration
     * before the activity reaches STARTED; each callback only routes the result into its handle
     * method.
     */
    private val addAccountLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { handleAccountAddition() }

    private val appTermsRequest = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { handleAppTermsResult() }

    private val initialLoadRequest = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { handleInitialLoadResult(it) }

    /**
     * Internal, so code elsewhere in the module can start the approval flow and still have its
     * result handled by handleInitialApprovalResult.
     */
    internal val initialApprovalRequest = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { handleInitialApprovalResult(it) }

    private val updatePasswordRequest = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { handlePasswordUpdateResult(it) }

    /**
     * Used by onAccount to run checkRequiredActions off the main thread.
     */
    private val defaultDispatcher = Dispatchers.Default

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate so that views inflated for the binding use
        // it.
        setTheme(R.style.AppTheme_v5)
        super.onCreate(savedInstanceState)
        // Placed after super.onCreate because the injected use cases are only available from then
        // on.
        setRequiredUpdateListenerActivity(
            activity = this,
            getUpdateInfo = getUpdateInfo,
            startUpdateFactory = startUpdateFactory
        )
        // activate applies values fetched earlier, and fetch then loads fresh ones that take
        // effect on a later activate.
        firebaseRemoteConfig.activate()
        firebaseRemoteConfig.fetch()

        // Draws edge to edge: content extends behind the system bars, and the navigation-bar inset
        // is applied by hand in the listener below.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Light navigation-bar styling and the white bar color are applied only on API 26 and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.root.setLightNavigationBar()
            window.navigationBarColor = Color.WHITE
        }
        // The root layout takes the navigation-bar insets as left, right and bottom padding while
        // keeping its own top padding. The bottom nav's bottom padding is set to 0 and any insets
        // listener on it is removed, so the inset is not added a second time. Example: with a 48
        // px gesture bar, constraintLayout gets 48 px of bottom padding and bottomNav gets 0.
        binding.constraintLayout.setOnApplyWindowInsetsListener { _, insets ->
            val navigationBarsInsets = insets.getNavigationBarsInsets()
            binding.constraintLayout.setPadding(
                navigationBarsInsets.left,
                binding.constraintLayout.paddingTop,
                navigationBarsInsets.right,
                navigationBarsInsets.bottom
            )
            binding.bottomNav.setPadding(
                binding.bottomNav.paddingLeft,
                binding.bottomNav.paddingTop,
                binding.bottomNav.paddingRight,
                0
            )
            binding.bottomNav.setOnApplyWindowInsetsListener(null)

            insets
        }

        // distinctUntilChanged drops repeat emissions of an equal account, so the checks and work
        // scheduling in onAccount do not rerun for the same account.
        AccountModule.currentAccount.distinctUntilChanged().observe(this) { handleAccount(it) }
        binding.bottomNav.setOnItemSelectedListener(this)

        // Every address change re-applies the current tab, so the choice between track and trace
        // and insight follows the address.
        viewModel.activeAddress.observe(this) {
            handleAddress(it)
        }

        // Runs only on a fresh start; after recreation the launching intent has already been
        // handled, and the tab comes from the view model.
        if (savedInstanceState == null) handleIntent(intent)

        AccountModule.passwordChanged.observe(this) { handlePasswordChanged(it) }

        if (savedInstanceState == null) CustomerSupportModule.startSingleUpdate(applicationContext)

        // Restores the last selected tab. Setting selectedItemId is delivered to the item-selected
        // listener registered above, so that registration has to come first.
        binding.bottomNav.selectedItemId = viewModel.selectedNavItemId
        viewModel.newUnreadAdviceArticles.observe(this) { handleUnreadArticles(it) }
        viewModel.serviceNeedsBadge.asLiveData().observe(this) { handleServiceBadge(it) }

        // isSnowEnabled returns a function whose flow yields the snow flag; each emission stores
        // the flag and may start a snowfall.
        viewModel.isSnowEnabled().invoke().asLiveData().observe(this) {
            letItSnow = it
            dropSnow()
        }
    }

    /**
     * New intents delivered to a running instance go through the same routing as the launch
     * intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent?.let { handleIntent(intent) }
    }

    @Suppress("RunWhenOnMainThread")
    private fun handleAccount(account: Account?) {
        // The view model gets the account, including null, before the branch below, so its state
        // matches the account being handled.
        viewModel.setAccount(account)
        if (account != null) {
            onAccount(account = account)
        } else {
            onNoAccount()
        }
    }

    @Suppress("RunWhenOnMainThread")
    private fun onAccount(account: Account) {
        // The checks run on the default dispatcher. When they open a required screen (true), that
        // screen's result handler calls onAccount again; only when nothing is pending does
        // onAccountReady run on the main dispatcher.
        CoroutineScope(defaultDispatcher).launch {
            if (!checkRequiredActions(account)) {
                withContext(dispatcherProvider.main) {
                    onAccountReady(account)
                }
            }
        }
    }

    private fun handlePasswordChanged(account: Account?) {
        // Shows the dialog only for the active account and only if it is not already showing;
        // changes reported for other accounts are ignored.
        if (account != null && account == AccountModule.activeAccount.value?.data
            && !PasswordChangedDialog.isShowing(supportFragmentManager)
        ) {
            PasswordChangedDialog.show(supportFragmentManager)
        }
    }

    private fun handlePasswordUpdateResult(result: ActivityResult) {
        LogUtils.log("account: $result")
        // Cancelling the password update closes the app screen. Otherwise the account carried in
        // the result data goes straight to onAccountReady, skipping the required-action checks.
        if (result.resultCode == RESULT_CANCELED) {
            finish()
        } else {
            result.data?.account?.let { onAccountReady(it) }
        }
    }

    /**
     * Without an account, ACTION_VIEW links go to the custom tabs handler and the activity
     * finishes. Any other action is dropped. With an account, ACTION_VIEW links open the screen
     * that LinkHelper maps them to.
     */
    private fun handleIntent(intent: Intent) {
        AccountModule.firstAccount ?: run {
            if (intent.action == Intent.ACTION_VIEW) {
                LinkHelper.passIntentToCustomTabsHandler(this, intent)
                finish()
            }
            return
        }
        if (intent.action == Intent.ACTION_VIEW) {
            intent.dataString?.let { LinkHelper.getIntent(it, this) }?.let(::startActivity)
            return
        }
        // The optional address extra switches the active address before any action is handled, so
        // screens opened below already see that address.
        val addressId = intent.getStringExtra("nl.galsato.engieapp.intent.extra.ADDRESS_ID")
        addressId?.let {
            app.setActiveAddress(AccountModule.requireActiveAccount(), it)
        }
        intent.action?.let {
            when (it) {
                "nl.galsato.engieapp.intent.action.VIEW_INBOX_MESSAGE" -> {
                    // The inbox-id extra serves as a prefix, with "mcid" as the default when it is
                    // missing; the first inbox message whose id starts with it is chosen. If
                    // nothing matches, or the SDK instance or its manager is null, the fragment
                    // gets an empty message id along with the prefix as push id.
                    val type = intent.getStringExtra("nl.galsato.engieapp.intent.extra.INBOX_ID") ?: "mcid"
                    val mcid = MarketingCloudSdk.getInstance()?.inboxMessageManager?.messages?.firstOrNull { message ->
                        LogUtils.log("mc: finding message, current = ${message.id()}, ${message.url()}")
                        message.id().startsWith(type)
                    }?.id() ?: ""
                    startActivity(
                        SubActivity.getStartIntent(
                            context = this,
                            fragment = MarketingCloudInboxMessageFragment.newInstance(
                                messageId = mcid,
                                pushId = type
                            )
                        )
                    )
                }
                "nl.galsato.engieapp.intent.action.SHOW_ADVICE" -> binding.bottomNav.selectedItemId = R.id.nav_advice
                "nl.galsato.engieapp.intent.action.SHOW_PAYMENT_DETAILS" -> {
                    binding.bottomNav.selectedItemId = R.id.nav_service
                    PaymentMethodFragment.start(this)
                    logSelectContent("manage", "manage_payment_details", "manage_payments")
                }
                "nl.galsato.engieapp.intent.action.SHOW_MER" -> handleMERLink()
                "nl.galsato.engieapp.intent.action.SHOW_CONTACT" -> binding.bottomNav.selectedItemId = R.id.nav_contact
                "nl.galsato.engieapp.intent.action.SHOW_GRAPH" -> {
                    // The meter extra becomes an empty string when missing, while a missing
                    // display mode stays null and affects the choice below.
                    val displayMode = intent.getStringExtra("nl.galsato.engieapp.intent.extra.graphs.DISPLAY_MODE")
                    val meterEan = intent.getStringExtra("nl.galsato.engieapp.intent.extra.graphs.METER_EAN") ?: ""
                    val fromMarketingCloud = intent.getBooleanExtra("MC", false)

                    // Precedence: the "MC" flag wins over the display mode, and with neither one
                    // the yearly view opens. Example: MC=true with DISPLAY_MODE="gas" opens
                    // last-month details, not the gas graph.
                    when {
                        fromMarketingCloud -> showGraphsWithLastMonthDetails()
                        displayMode != null -> showGraphsForDisplayMode(displayMode, meterEan)
                        else -> showGraphsWithYearlyView()
                    }

                    // The insight tab is selected as well, so closing the graphs screen leaves the
                    // user on insight.
                    binding.bottomNav.selectedItemId = R.id.nav_insight
                }
                "nl.galsato.engieapp.intent.action.SHOW_SERVICE" -> binding.bottomNav.selectedItemId = R.id.nav_service
                "nl.galsato.engieapp.intent.action.SHOW_EXTEND_CONTRACT" -> handleExtendContractLink()
                "nl.galsato.engieapp.intent.action.SHOW_CHANGE_ADDRESS" -> {
                    binding.bottomNav.selectedItemId = R.id.nav_service
                    startActivity(ChangeAddressFragment.getStartIntent(this))
                }
                "nl.galsato.engieapp.intent.action.SHOW_HOME" -> binding.bottomNav.selectedItemId = R.id.nav_insight
                "nl.galsato.engieapp.intent.action.SHOW_VERIFICATION" -> handleVerification(intent)
                "nl.galsato.engieapp.intent.action.SHOW_GALSATO_PLUS_INTRO" -> {
                    // Waits for the first GALSATO+ visibility value and opens smart charging only
                    // when it is true.
                    lifecycleScope.launch {
                        // firstOrNull waits for the first value, or gives null if the flow
                        // completes empty; only a true value opens anything.
                        val showGALSATOPlus = galsatoPlusViewModel.showGALSATOPlus.firstOrNull()
                        if (showGALSATOPlus == true) {
                            binding.bottomNav.selectedItemId = R.id.nav_galsato_plus
                            startActivity(SmartChargingActivity.getStartIntent(this@BottomNavActivity))
                        }
                    }
                }
            }
        }
    }

    private fun handleVerification(intent: Intent) {
        // A missing or unrecognised entry_screen (fromValue gives null) does nothing; otherwise
        // the insight tab is selected and verification opens at that screen.
        intent.getStringExtra("entry_screen")?.let {
            val screen = VerificationActivity.VerificationScreen.fromValue(it)
            screen?.let {
                binding.bottomNav.selectedItemId = R.id.nav_insight
                startActivity(VerificationActivity.getStartIntent(this, screen))
            }
        }
    }

    private fun showGraphsWithLastMonthDetails() {
        // Opens the yearly graphs with the details expanded, anchored one month before now.
        val graphsFragment = DashboardFragment.getGraphsInstance(
            DateTime.now().minusMonths(1),
            period = GraphPeriod.YEARLY,
            openDetails = true
        )
        SubActivity.start(
            activity = this@BottomNavActivity,
            fragment = graphsFragment,
            theme = R.style.AppTheme
        )
    }

    private fun showGraphsWithYearlyView() {
        val graphsFragment = DashboardFragment.getGraphsInstance(period = GraphPeriod.YEARLY)
        SubActivity.start(
            activity = this@BottomNavActivity,
            fragment = graphsFragment,
            theme = R.style.AppTheme
        )
    }

    private fun showGraphsForDisplayMode(displayMode: String, meterEan: String) {
        // Only the exact value "gas" maps to GAS; every other display mode, including unknown
        // strings, gives ELECTRICITY.
        val productMode = if (displayMode == "gas") ProductMode.GAS else ProductMode.ELECTRICITY
        val graphsFragment = DashboardFragment.getGraphsInstance(
            mode = productMode,
            meter = meterEan
        )
        SubActivity.start(
            activity = this@BottomNavActivity,
            fragment = graphsFragment,
            theme = R.style.AppTheme
        )
    }

    /**
     * Returns true when it has launched a blocking screen whose result handler resumes the flow.
     * The initial load is checked before the app terms, so a fresh account loads first, and at
     * most one screen is launched per call.
     */
    private fun checkRequiredActions(account: Account): Boolean = when {
        // make sure the initial load has been done
        !InitialLoadWork.hasBeenScheduled(account) -> {
            startInitialLoad()
            true
        }

        // make sure app terms have been accepted
        !app.hasAcceptedAppTerms() -> {
            appTermsRequest.launch(MandateActivity.getStartIntent(this, ApprovalMode.APP_TERMS))
            true
        }

        else -> false
    }

    private fun onAccountReady(account: Account) {
        // Fragments are added first, so tab selections made afterwards find them attached.
        prepareFragments()

        AppStartupRefreshWorker.schedule(this, account)
        SyncHelper.scheduleBackgroundWorker(applicationContext, account)
        // KEEP leaves an already pending or running news update for the same account in place
        // instead of replacing it.
        WorkManager.getInstance(applicationContext).enqueueUniqueWork(UpdateNewsWorker.getUniqueWorkName(account),
            ExistingWorkPolicy.KEEP, UpdateNewsWorker.getOneTimeWorkRequest(account))

        lifecycleScope.launch {
            // Waits for the first GALSATO+ visibility value, treating an empty flow as false, and
            // passes that snapshot to the what's-new check as a lambda.
            val showGALSATOPlus = galsatoPlusViewModel.showGALSATOPlus.firstOrNull() ?: false
            WhatsNewModule.shouldShowWhatsNew(
                context = this@BottomNavActivity,
                userType = AccountModule.requireUserType(account)
            ) { showGALSATOPlus }
        }
        UpdateAllUsageWidgetsWorker.scheduleNow(applicationContext, account.asGALSATOAccount())
        // The GALSATO+ tab is visible only while showGALSATOPlus emits true.
        galsatoPlusViewModel.showGALSATOPlus.asLiveData().observe(this) {
            binding.bottomNav.menu.findItem(R.id.nav_galsato_plus)?.isVisible = it
        }

        lifecycleScope.launch {
            // Only the first value of the permission-screen flow is checked.
            if (shouldShowNotificationPermissionScreen().first()) {
                startActivity(NotificationPermissionRationaleFragment.getIntent(this@BottomNavActivity))
            }
        }
    }

    private fun onNoAccount() {
        // The fragments are removed synchronously, so no screens of the previous account remain
        // and prepareFragments will add fresh ones later.
        removeFragments()
        binding.bottomNav.selectedItemId = R.id.nav_insight
        if (!addingAccount) {
            addingAccount = true
            // The add-account intent is launched at most once while addingAccount is set;
            // Dispatchers.Main posts the launch to run after the current main-thread work.
            CoroutineScope(Dispatchers.Main).launch {
                addAccountLauncher.launch(AccountModule.getAddAccountIntent())
            }
        }
    }

    private fun handleAccountAddition() {
        // if no account is returned, finish this activity
        if (AccountModule.getActiveAccountSync() == null) finish() else addingAccount = false
    }

    private fun startInitialLoad() {
        // The result goes to handleInitialLoadResult; the retry action of InitialLoadFailedDialog
        // also comes here.
        initialLoadRequest.launch(Intent(this, LoadingActivity::class.java))
    }

    /**
     * Stores the active address and re-applies the currently selected tab for it.
     */
    private fun handleAddress(activeAddress: AddressWithMeteringPoints?) {
        LogUtils.log("bottom address: ${activeAddress}")
        currentAddress = activeAddress
        // Calls the listener directly with the selected item to re-run its show and hide logic
        // against the new address.
        val item = binding.bottomNav.menu.findItem(binding.bottomNav.selectedItemId)
        this.onNavigationItemSelected(item)
    }

    private fun handleServiceBadge(show: Boolean) {
        // Idempotent: repeated true values keep a single badge, and false removes it and clears
        // the field so a later true adds it again.
        if (show) {
            if (unreadServiceBadgeView == null) {
                addUnreadBadge(R.id.nav_service) { UnreadBadgeView(this).also { unreadServiceBadgeView = it } }
            }
        } else {
            unreadServiceBadgeView?.let {
                removeUnreadBadge(R.id.nav_service, it)
                unreadServiceBadgeView = null
            }
        }
    }

    private fun handleUnreadArticles(unread: Boolean) {
        if (unread) {
            if (unreadAdviceBadgeView == null) {
                addUnreadBadge(R.id.nav_advice) { UnreadBadgeView(this).also { unreadAdviceBadgeView = it } }
            }
        } else {
            unreadAdviceBadgeView?.let {
                removeUnreadBadge(R.id.nav_advice, it)
                unreadAdviceBadgeView = null
            }
        }
    }

    private fun addUnreadBadge(viewId: Int, produceBadgeView: () -> UnreadBadgeView) {
        // Treats the bar's first child as a ViewGroup whose children carry the menu item ids. The
        // factory lambda runs only for a matching ViewGroup child, so the badge field stays null
        // when no child matches.
        for (view in (binding.bottomNav.getChildAt(0) as ViewGroup).children) {
            if (view.id == viewId) {
                (view as? ViewGroup)?.addView(produceBadgeView())
            }
        }
    }

    private fun removeUnreadBadge(viewId: Int, badgeView: UnreadBadgeView) {
        // Mirrors addUnreadBadge, detaching the given badge from the matching item view.
        for (view in (binding.bottomNav.getChildAt(0) as ViewGroup).children) {
            if (view.id == viewId) {
                (view as? ViewGroup)?.removeView(badgeView)
            }
        }
    }

    private fun removeFragments() {
        // Uses commitNow so the fragment list is empty immediately afterwards, which is the
        // condition prepareFragments checks.
        supportFragmentManager.beginTransaction().also { tx ->
            supportFragmentManager.fragments.forEach { tx.remove(it) }
        }.commitNow()
    }

    private fun prepareFragments() {
        // Skipped when fragments already exist, for example after recreation, where the fragment
        // manager restores them and adding again would duplicate tabs.
        if (supportFragmentManager.fragments.isEmpty()) {
            supportFragmentManager.beginTransaction().also { tx ->
                listOf(
                    tntFragment to TAG_TRACK_AND_TRACE,
                    insightFragment to TAG_INSIGHT,
                    adviceFragment to TAG_ADVICE,
                    contactFragment to TAG_CONTACT,
                    serviceFragment to TAG_MANAGE,
                    galsatoPlusFragment to TAG_GALSATO_PLUS
                ).forEach { (element, tag) ->
                    tx.add(R.id.navHostFragment, element, tag)
                    // Every tab starts hidden; onNavigationItemSelected shows the one that matches
                    // the selected item.
                    tx.hide(element)
                }
            }.commitNowAllowingStateLoss()
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Records the item in the view model so the tab survives recreation, then hides the first
        // visible fragment and shows the new one in a single animated transaction.
        viewModel.setSelectedNavItemId(item.itemId)
        val tx = supportFragmentManager.beginTransaction()
        tx.setCustomAnimations(R.anim.nav_default_enter_anim, R.anim.nav_default_exit_anim)
        supportFragmentManager.fragments.firstOrNull { it.isVisible }?.let { tx.hide(it) }

        val tag = when (item.itemId) {
            R.id.nav_advice -> {
                tx.show(adviceFragment)
                TAG_ADVICE
            }

            R.id.nav_contact -> {
                tx.show(contactFragment)
                TAG_CONTACT
            }

            R.id.nav_galsato_plus -> {
                tx.show(galsatoPlusFragment)
                "galsato+"
            }

            // For insight, the address decides between track and trace and insight. With no
            // address yet, nothing is shown until handleAddress runs again.
            R.id.nav_insight -> {
                currentAddress?.let {
                    tx.show(
                        if (TrackAndTraceModule.shouldShowTrackAndTrace(this, it)) {
                            tntFragment
                        } else {
                            insightFragment
                        }
                    )
                }
                TAG_INSIGHT
            }

            R.id.nav_service -> {
                tx.show(serviceFragment)
                "service"
            }

            else -> null
        }
        // The transaction is committed in every case, including unknown item ids, which only hide
        // the current fragment and log nothing.
        tx.commit()
        tag?.let { logSelectContent("tabbar", "tabbar_$it") }

        // Snow is retried on every tab switch, but dropSnow ignores calls while a shower is
        // already running.
        dropSnow()

        // Always true, so the bar marks the tapped item as selected.
        return true
    }

    private fun handleAppTermsResult() {
        // Declining the terms finishes the activity; accepting them schedules history work and
        // re-runs onAccount, which now passes the terms check.
        if (!app.hasAcceptedAppTerms()) {
            finish()
        } else {
            viewModel.scheduleHistoryWorkForSmartMeters(AccountModule.requireActiveAccount())

            onAccount(AccountModule.requireActiveAccount())
        }
    }

    private fun handleInitialLoadResult(result: ActivityResult) {
        // The active account is marked as scheduled before the result is looked at, on success as
        // well as on failure.
        InitialLoadWork.setLastScheduled(AccountModule.requireActiveAccount())
        if (result.resultCode == RESULT_OK) {
            doChecksAfterInitialLoad()
        } else {
            // On failure the dialog's retry and cancel map to retryInitialLoad and cancel below.
            InitialLoadFailedDialog.show(supportFragmentManager)
        }
    }

    private fun doChecksAfterInitialLoad() {
        // The approval lookup runs on IO, and the resulting MandateActivity launch or onAccount
        // call switches back to the main dispatcher.
        CoroutineScope(Dispatchers.IO).launch {
            val approvalDestination = viewModel.approvalNeeded(AccountModule.requireActiveAccount())
            withContext(dispatcherProvider.main) {
                if (approvalDestination != null) {
                    initialApprovalRequest.launch(
                        MandateActivity.getStartIntent(this@BottomNavActivity, approvalDestination.mode, approvalDestination.addressIds)
                    )
                } else {
                    onAccount(AccountModule.requireActiveAccount())
                }
            }
        }
    }

    private fun handleInitialApprovalResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            // Both approval modes schedule a smart-readings initial load for each returned address
            // id; other modes schedule nothing before the flow continues.
            when (MandateActivity.getApprovalMode(result.data)) {
                ApprovalMode.APP_TERMS_AND_APPROVAL -> {
                    MandateActivity.getAddressIds(result.data).forEach {
                        UpdateSmartReadingsWorker.scheduleInitialLoad(
                            context = this,
                            account = AccountModule.requireActiveAccount(),
                            addressId = it
                        )
                    }
                }

                ApprovalMode.APPROVAL -> {
                    MandateActivity.getAddressIds(result.data).forEach {
                        UpdateSmartReadingsWorker.scheduleInitialLoad(
                            context = this,
                            account = AccountModule.requireActiveAccount(),
                            addressId = it
                        )
                    }
                }

                else -> Unit
            }

            onAccount(AccountModule.requireActiveAccount())
        } else {
            // don't allow prospects to skip approval
            if (AccountModule.requireUserType(AccountModule.requireActiveAccount()) == UserType.PROSPECT) {
                finish()
            } else {
                onAccount(AccountModule.requireActiveAccount())
            }
        }
    }

    private fun handleMERLink() {
        // The service tab is selected first, so closing the MER screen returns to it.
        binding.bottomNav.selectedItemId = R.id.nav_service
        MerPeriodsFragment.launch(this)
    }

    private fun handleExtendContractLink() {
        binding.bottomNav.selectedItemId = R.id.nav_service
        // Selects the service tab, then opens the SSO website for the active account.
        openUmaxSSOWebsite("https://prod-mgw.example/redirect/verlengen", AccountModule.requireActiveAccount())
    }

    /**
     * letItSnow mirrors the view model flag; itIsSnowing stays true for the whole 15-second
     * sequence so overlapping calls are skipped. Timeline: visible at 0 s, stopFalling at 10 s,
     * gone at 15 s, and the coroutine is cancelled with the lifecycle.
     */
    private var letItSnow = false
    private var itIsSnowing = false
    private fun dropSnow() {
        if (letItSnow && !itIsSnowing) {
            val snowfallView = binding.snowfallView
            lifecycleScope.launch {
                itIsSnowing = true
                snowfallView.visible()
                delay(10000)
                snowfallView.stopFalling()
                delay(5000)
                snowfallView.gone()
                itIsSnowing = false
            }
        }
    }

    override fun getBindingClass() = ActivityBottomNavBinding::class.java

    /**
     * Left empty because all observers are registered in onCreate.
     */
    override fun startObserving() {
    }

    /**
     * InitialLoadFailedDialog callbacks: retry starts the loading screen again, and cancel
     * finishes the activity.
     */
    override fun retryInitialLoad() {
        startInitialLoad()
    }

    override fun cancel() {
        finish()
    }

    /**
     * Track-and-trace callbacks start the matching screens on top of this activity.
     */
    override fun actionCheckProfile() {
        startActivity(UserProfileFragment.getStartIntent(this))
    }

    override fun actionAddMeterstands() {
        SubActivity.start(this, MeterstandsFragment.getInstanceForSummary())
    }

    override fun actionDone() {
        // Re-runs the account flow, then returns to the insight tab, where the address decides
        // which fragment is shown.
        onAccount(AccountModule.requireActiveAccount())
        binding.bottomNav.selectedItemId = R.id.nav_insight
    }

    override fun actionShowInfoContent() {
        TrackAndTraceInfoFragment.show(this)
    }

    override fun actionSetApproval(addressId: String) {
        startActivity(MandateActivity.getStartIntent(this, ApprovalMode.APPROVAL, addressIds = arrayOf(addressId)))
    }

    override fun updatePassword() {
        // The callback continues only when the request is done and not cancelled; it reads the
        // "intent" entry from the result bundle and launches it for result, with the outcome
        // handled in handlePasswordUpdateResult.
        AccountModule.updatePasswordSync(AccountModule.requireActiveAccount()) {
            LogUtils.log("account: callback $it")
            if (it.isDone && !it.isCancelled) {
                LogUtils.log("account: ${it.result}")
                val intent = it.result.getParcelable<Intent>("intent")
                intent?.let(updatePasswordRequest::launch)
            }
        }
    }

    override fun logout() {
        // PasswordChangedDialog callbacks: logging out passes the active account and this activity
        // to AccountModule, and refusing the update finishes the activity.
        AccountModule.logout(AccountModule.requireActiveAccount(), this)
    }

    override fun doNotUpdatePassword() {
        finish()
    }

    override fun redirectToContact() {
        // Redirects only change the selected item; the change reaches onNavigationItemSelected,
        // which swaps the visible fragment.
        binding.bottomNav.selectedItemId = R.id.nav_contact
    }

    override fun redirectToGALSATOPlus() {
        binding.bottomNav.selectedItemId = R.id.nav_galsato_plus
    }

    override fun redirectToAdvice() {
        binding.bottomNav.selectedItemId = R.id.nav_advice
    }

    override fun redirectToInsight() {
        binding.bottomNav.selectedItemId = R.id.nav_insight
    }

    /**
     * The tags identify the tab fragments in the fragment manager, so the getters above find
     * restored instances, and they also serve as tab names in the analytics events.
     */
    companion object {
        private const val TAG_TRACK_AND_TRACE = "tnt"
        private const val TAG_INSIGHT = "insight"
        private const val TAG_ADVICE = "advice"
        private const val TAG_CONTACT = "contact"
        private const val TAG_MANAGE = "manage"
        private const val TAG_GALSATO_PLUS = "galsato+"
    }
}
