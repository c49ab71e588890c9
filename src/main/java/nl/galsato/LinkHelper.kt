/*
 * Routes app and web links to in-app screens. Each link is reduced by getCleanLink to scheme, host
 * and path, and then compared against string lists read from remote config. getTitleForLink turns
 * a match into a Dutch screen title. getIntent turns a match into an Intent, and linkHelperChat
 * starts that Intent or opens the website when there is none. passIntentToCustomTabsHandler sends
 * an intent to an installed Custom Tabs browser taken from a fixed list of packages.
 */
package nl.galsato

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsClient
import java.util.Locale
import nl.galsato.about.AboutFragment
import nl.galsato.advice.measures.MeasuresActivity
import nl.galsato.boetevergoeding.ui.FineReduxActivity
import nl.galsato.boetevergoeding.ui.NotEligableFragment
import nl.galsato.boetevergoeding.work.FineReduxHelper
import nl.galsato.compare.CompareMode
import nl.galsato.compare.ui.CompareFragment
import nl.galsato.contractinfo.ContractInfoFragment
import nl.galsato.correspondence.ui.NewsListFragment
import nl.galsato.deposit_presentation.change.DepositFragment
import nl.galsato.ev.chargingstation.pass.ChargingStationPassActivity
import nl.galsato.ev.chargingstation.quote.ChargingStationQuoteActivity
import nl.galsato.login_presentation.prospect.verification.VerificationActivity
import nl.galsato.meterstands.AddMeterstandsFragment
import nl.galsato.meterstands.list.MeterstandsFragment
import nl.galsato.profile.UserProfileFragment
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.extensions.openWebsite
import nl.galsato.shared.tools.RConfigHelper
import nl.galsato.shared.ui.SubActivity
import nl.galsato.transactions.ui.invoice.TransactionsListFragment

object LinkHelper {

    private val agreementsLinks by lazy { RConfigHelper.getRemoteConfigStringArray("link_agreement") }
    private val prepaymentLinks by lazy { RConfigHelper.getRemoteConfigStringArray("link_prepayment") }
    private val addMeterstandLinks by lazy { RConfigHelper.getRemoteConfigStringArray("link_add_meterstand") }
    private val viewMeterstandsLinks by lazy { RConfigHelper.getRemoteConfigStringArray("link_view_meterstands") }
    private val aboutLinks by lazy { RConfigHelper.getRemoteConfigStringArray("link_about") }
    private val manageLinks by lazy { RConfigHelper.getRemoteConfigStringArray("link_manage") }
    private val profileLinks by lazy { RConfigHelper.getRemoteConfigStringArray("link_profile") }
    private val paymentLinks by lazy { RConfigHelper.getRemoteConfigStringArray("link_payment") }
    private val solarPanelLinks by lazy { RConfigHelper.getRemoteConfigStringArray("link_solar_panels") }
    private val inboxLinks by lazy { RConfigHelper.getRemoteConfigStringArray("link_inbox") }
    private val fineCompensationLinks by lazy { RConfigHelper.getRemoteConfigStringArray("link_fine_compensation") }
    private val homeLinks by lazy { RConfigHelper.getRemoteConfigStringArray("link_home") }
    private val graphLinks by lazy { RConfigHelper.getRemoteConfigStringArray("link_graph") }
    private val merLinks by lazy { RConfigHelper.getRemoteConfigStringArray("link_mer") }
    private val extendContractLinks by lazy { RConfigHelper.getRemoteConfigStringArray("link_extend_contract") }
    private val contactLinks by lazy { RConfigHelper.getRemoteConfigStringArray("link_contact") }
    private val adviceLinks by lazy { RConfigHelper.getRemoteConfigStringArray("link_advice") }
    private val evQuoteLinks by lazy { RConfigHelper.getRemoteConfigStringArray("link_ev_charging_station_quote") }
    private val evCardLinks by lazy { RConfigHelper.getRemoteConfigStringArray("link_ev_pass_order") }
    private val paymentDetailLinks by lazy { RConfigHelper.getRemoteConfigStringArray("link_payment_details") }
    private val smartChargingIntroLinks by lazy { RConfigHelper.getRemoteConfigStringArray("link_smart_charging_intro") }
    private val changeAddressLinks by lazy { RConfigHelper.getRemoteConfigStringArray("link_relocation") }

    /**
     * These are the candidates given to CustomTabsClient.getPackageName. That call returns null
     * when none of them can serve Custom Tabs.
     */
    private val browserPackages = listOf(
        "com.android.chrome",
        "com.sec.android.app.sbrowser",
        "com.chrome.beta",
        "com.chrome.canary",
        "com.chrome.dev",
        "org.mozilla.firefox",
        "com.opera.browser",
        "com.duckduckgo.mobile.android",
        "com.brave.browser",
    )

    /**
     * Returns the title of [uri] based on the content and host of the link.
     *
     * @param [uri] to get title for.
     */
    fun getTitleForLink(uri: Uri): String {
        val cleanLink = getCleanLink(uri.toString())
        return when {
            // Only these ten lists have a fixed title. A link found in any other list, such as the
            // home or contact list, gets a title from the else branch.
            agreementsLinks.contains(cleanLink) -> "Mijn overeenkomst"
            prepaymentLinks.contains(cleanLink) -> "Termijnbedrag"
            addMeterstandLinks.contains(cleanLink) -> "Meterstanden toevoegen"
            viewMeterstandsLinks.contains(cleanLink) -> "Meterstanden"
            aboutLinks.contains(cleanLink) -> "Over GALSATO"
            manageLinks.contains(cleanLink) -> "Regelen"
            profileLinks.contains(cleanLink) -> "Profiel"
            paymentLinks.contains(cleanLink) -> "Betalingen"
            solarPanelLinks.contains(cleanLink) -> "Zonnepanelen"
            inboxLinks.contains(cleanLink) -> "Nieuws & correspondentie"
            else ->
                uri.lastPathSegment?.replaceFirstChar {
                    // The fallback title capitalises the first character of the last path segment,
                    // so ".../betalingen" becomes "Betalingen". If there is no path segment, the
                    // host is used, and if there is also no host, the whole link is used.
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                } ?: uri.host
                ?: uri.toString()
        }
    }

    /**
     * Turns [link] into a [Uri].
     *
     * A link without a scheme is treated as "host/path" and gets the https scheme.
     */
    @Suppress("MagicNumber")
    fun webUrlToUri(link: String): Uri {
        val uri = Uri.parse(link)
        if (uri.scheme.isNullOrBlank()) {
            val splitLink = link.split('/', limit = 2)
            return Uri.Builder()
                .scheme("https")
                .authority(splitLink[0])
                .path(if (splitLink.size == 2) splitLink[1] else "")
                .build()
        }
        // A link that already has a scheme, including an app scheme, is returned as parsed and is
        // not changed.
        return uri
    }

    @Suppress("MagicNumber")
    private fun getCleanLink(link: String): String {
        val uri = Uri.parse(link)
        // Rebuilding the link from scheme, host and path drops the query, the fragment, any port
        // and any user info.
        val clipEnd = uri.scheme + "://" + uri.host + uri.path
        return clipEnd.substring(0, clipEnd.trimEnd('/').length)
    }

    /**
     * Returns the Intent for the screen that corresponds to [link], or null if no specific screen was found
     */
    @Suppress("ComplexMethod")
    fun getIntent(link: String, context: Context): Intent? {
        // The when takes the first list that contains the link. If a link appears in more than one
        // list, the order of these checks decides which screen opens. The order here is not the
        // same as the order in getTitleForLink.
        val cleanLink = getCleanLink(link)
        return when {
            // Screens shown inside SubActivity are given by fragment class, and some of them set
            // their own theme.
            agreementsLinks.contains(cleanLink) -> SubActivity.getStartIntent(context, ContractInfoFragment::class, theme = R.style.AppTheme_v5)
            prepaymentLinks.contains(cleanLink) -> DepositFragment.getStartIntent(context)
            addMeterstandLinks.contains(cleanLink) -> SubActivity.getStartIntent(
                context,
                AddMeterstandsFragment::class,
                theme = R.style.AppTheme_Solid_Light_Blue,
            )

            viewMeterstandsLinks.contains(cleanLink) -> SubActivity.getStartIntent(context, MeterstandsFragment::class)
            aboutLinks.contains(cleanLink) -> SubActivity.getStartIntent(context, AboutFragment::class)
            profileLinks.contains(cleanLink) -> UserProfileFragment.getStartIntent(context)
            paymentLinks.contains(cleanLink) -> SubActivity.getStartIntent(context, TransactionsListFragment::class)
            // handleFineCompensation can return null while eligibility is still unknown. In that
            // case getIntent also returns null, and linkHelperChat then opens the website.
            fineCompensationLinks.contains(cleanLink) -> handleFineCompensation(context)
            solarPanelLinks.contains(cleanLink) -> SubActivity.getStartIntent(
                context,
                CompareFragment.newInstance(mode = CompareMode.SOLARPANELS),
                theme = R.style.AppTheme,
            )
            inboxLinks.contains(cleanLink) -> SubActivity.getStartIntent(context, NewsListFragment::class)
            graphLinks.contains(cleanLink) -> getGraphsIntent(context)
            homeLinks.contains(cleanLink) -> getHomeIntent(context)
            merLinks.contains(cleanLink) -> getMerIntent(context)
            extendContractLinks.contains(cleanLink) -> getContractExtendIntent(context)
            manageLinks.contains(cleanLink) -> getServiceIntent(context)
            contactLinks.contains(cleanLink) -> getContactIntent(context)
            adviceLinks.contains(cleanLink) -> {
                // The id is read from the original link, because the cleaned link no longer has
                // its query.
                val adviceId = Uri.parse(link).getQueryParameter("id") // https://.../advice?id=20004933
                if (adviceId != null) {
                    // When an id is present, the detail of that advice opens. Without an id, the
                    // general advice screen opens.
                    getAdviceDeeplinkIntent(context, adviceId)
                } else {
                    getAdviceIntent(context)
                }
            }
            evQuoteLinks.contains(cleanLink) -> ChargingStationQuoteActivity.getStartIntent(context)
            evCardLinks.contains(cleanLink) -> ChargingStationPassActivity.getStartIntent(context)
            paymentDetailLinks.contains(cleanLink) -> getPaymentDetailsIntent(context)
            smartChargingIntroLinks.contains(cleanLink) -> getSmartChargingIntroIntent(context)
            changeAddressLinks.contains(cleanLink) -> getChangeAddressIntent(context)
            "galsato://idin/success" == cleanLink -> getIdinIntent(context, VerificationActivity.VerificationScreen.SUCCESS)
            "galsato://idin/failure" == cleanLink -> getIdinIntent(context, VerificationActivity.VerificationScreen.FAILURE)
            else -> null
        }?.apply {
            // Every Intent that is returned gets FLAG_ACTIVITY_CLEAR_TOP. If the target activity
            // is already in the task, the activities above it are closed and that activity is
            // brought to the front.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }

    /**
     * Opens the screen for [link], or the website when no screen matches
     */
    fun linkHelperChat(context: Context, link: String) {
        // getIntent is evaluated again on each call, against the lists that were cached on first
        // use.
        val intent = getIntent(link, context)
        // When no screen matches, the link goes to openWebsite with forceBrowser set, so it opens in the browser.
        if (intent != null) context.startActivity(intent)
        else context.openWebsite(link, forceBrowser = true)
    }

    private fun getIdinIntent(context: Context, entryScreen: VerificationActivity.VerificationScreen): Intent {
        // The verification result reaches BottomNavActivity through this action, with the
        // destination of the chosen screen in the "entry_screen" extra.
        return Intent("nl.galsato.engieapp.intent.action.SHOW_VERIFICATION", Uri.EMPTY, context, BottomNavActivity::class.java).apply {
            putExtra("entry_screen", entryScreen.destination)
        }
    }

    /**
     * All SHOW_* builders follow the same pattern: an explicit BottomNavActivity component,
     * Uri.EMPTY as data, and a distinct action that selects the screen. This builder is public,
     * unlike most of the others.
     */
    fun getHomeIntent(context: Context): Intent {
        return Intent("nl.galsato.engieapp.intent.action.SHOW_HOME", Uri.EMPTY, context, BottomNavActivity::class.java)
    }

    private fun getAdviceIntent(context: Context): Intent {
        return Intent("nl.galsato.engieapp.intent.action.SHOW_ADVICE", Uri.EMPTY, context, BottomNavActivity::class.java)
    }

    private fun getPaymentDetailsIntent(context: Context): Intent {
        return Intent("nl.galsato.engieapp.intent.action.SHOW_PAYMENT_DETAILS", Uri.EMPTY, context, BottomNavActivity::class.java)
    }

    private fun getSmartChargingIntroIntent(context: Context): Intent {
        return Intent("nl.galsato.engieapp.intent.action.SHOW_GALSATO_PLUS_INTRO", Uri.EMPTY, context, BottomNavActivity::class.java)
    }

    private fun getChangeAddressIntent(context: Context): Intent {
        return Intent("nl.galsato.engieapp.intent.action.SHOW_CHANGE_ADDRESS", Uri.EMPTY, context, BottomNavActivity::class.java)
    }

    /**
     * This is used only for advice links that carry an id query parameter.
     */
    private fun getAdviceDeeplinkIntent(context: Context, adviceId: String): Intent {
        return MeasuresActivity.getStartDetailIntent(context, adviceId)
    }

    private fun getContactIntent(context: Context): Intent {
        return Intent("nl.galsato.engieapp.intent.action.SHOW_CONTACT", Uri.EMPTY, context, BottomNavActivity::class.java)
    }

    private fun getGraphsIntent(context: Context): Intent {
        return Intent("nl.galsato.engieapp.intent.action.SHOW_GRAPH", Uri.EMPTY, context, BottomNavActivity::class.java)
    }

    private fun getServiceIntent(context: Context): Intent {
        return Intent("nl.galsato.engieapp.intent.action.SHOW_SERVICE", Uri.EMPTY, context, BottomNavActivity::class.java)
    }

    private fun getMerIntent(context: Context): Intent {
        return Intent("nl.galsato.engieapp.intent.action.SHOW_MER", Uri.EMPTY, context, BottomNavActivity::class.java)
    }

    private fun getContractExtendIntent(context: Context): Intent {
        return Intent("nl.galsato.engieapp.intent.action.SHOW_EXTEND_CONTRACT", Uri.EMPTY, context, BottomNavActivity::class.java)
    }

    /**
     * Changes a given intent so that a Custom Tabs browser handles it, or shows a long Dutch toast
     * asking the user to open the link by hand when no such browser is found.
     */
    fun passIntentToCustomTabsHandler(context: Context, intent: Intent) {
        val customTabsPackageName = CustomTabsClient.getPackageName(
            context,
            browserPackages,
        )
        intent.run {
            // The explicit component is cleared so that the package set below chooses the app that
            // handles the intent.
            component = null
            // FLAG_ACTIVITY_REQUIRE_NON_BROWSER exists only from API 30. While it is set, the
            // start succeeds only in a non-browser app, so it is removed before a browser package
            // is chosen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) removeFlags(Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER)
        }

        val toastShowDuration = android.widget.Toast.LENGTH_LONG
        // When getPackageName returns null, no activity is started.
        if (customTabsPackageName != null) {
            intent.setPackage(customTabsPackageName)
            context.startActivity(intent)
        } else {
            val message = "Open deze link handmatig in je internet browser."
            android.widget.Toast.makeText(context, message, toastShowDuration).show()
        }
    }

    /**
     * isEligible gives three outcomes. Null means eligibility is not yet known, so a short toast
     * is shown and no Intent is returned. True opens FineReduxActivity. False opens
     * NotEligableFragment in SubActivity.
     */
    private fun handleFineCompensation(context: Context) = when (FineReduxHelper.isEligible(AccountModule.requireActiveAccount())) {
        null -> {
            Toast.makeText(context, "Je recht op boetevergoeding wordt gecontroleerd...", Toast.LENGTH_SHORT).show()
            null
        }
        true -> {
            Intent(context, FineReduxActivity::class.java)
        }
        false -> {
            SubActivity.getStartIntent(context, NotEligableFragment::class)
        }
    }

    /**
     * Returns true only when the cleaned link is in the add-meterstand list, which is compared in
     * the same way as in getIntent.
     */
    fun isConventionalOnly(link: String): Boolean {
        return addMeterstandLinks.contains(getCleanLink(link))
    }
}
