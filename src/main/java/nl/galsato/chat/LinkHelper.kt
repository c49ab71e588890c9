/*
 * Maps web links to in-app screens and to short Dutch titles. Each destination has a list of links
 * read from remote config. An incoming link is cut down by getCleanLink to scheme, host and path
 * with no trailing slashes, then checked against those lists in a fixed order, and the first match
 * wins. getIntent builds an Intent for a SubActivity hosting a fragment, a BottomNavActivity
 * action or the fine compensation flow, and getTitleForLink gives a label for the same links.
 * passIntentToCustomTabsHandler sends other links to a browser that supports Custom Tabs.
 */
package nl.galsato.chat

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsClient
import java.util.Locale
import nl.galsato.BottomNavActivity
import nl.galsato.R
import nl.galsato.about.AboutFragment
import nl.galsato.boetevergoeding.ui.FineReduxActivity
import nl.galsato.boetevergoeding.ui.NotEligableFragment
import nl.galsato.boetevergoeding.work.FineReduxHelper
import nl.galsato.compare.CompareMode
import nl.galsato.compare.ui.CompareFragment
import nl.galsato.contractinfo.ContractInfoFragment
import nl.galsato.correspondence.ui.NewsListFragment
import nl.galsato.deposit.DepositFragment
import nl.galsato.meterstands.AddMeterstandsFragment
import nl.galsato.meterstands.list.MeterstandsFragment
import nl.galsato.profile.UserProfileFragment
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.tools.RConfigHelper
import nl.galsato.shared.ui.SubActivity
import nl.galsato.transactions.ui.invoice.TransactionsListFragment

object LinkHelper {
    private val agreementsLinks by lazy {
        RConfigHelper.getRemoteConfigStringArray("link_agreement")
    }
    private val prepaymentLinks by lazy {
        RConfigHelper.getRemoteConfigStringArray("link_prepayment")
    }
    private val addMeterstandLinks by lazy {
        RConfigHelper.getRemoteConfigStringArray("link_add_meterstand")
    }
    private val viewMeterstandsLinks by lazy {
        RConfigHelper.getRemoteConfigStringArray("link_view_meterstands")
    }
    private val aboutLinks by lazy {
        RConfigHelper.getRemoteConfigStringArray("link_about")
    }
    private val manageLinks by lazy {
        RConfigHelper.getRemoteConfigStringArray("link_manage")
    }
    private val profileLinks by lazy {
        RConfigHelper.getRemoteConfigStringArray("link_profile")
    }
    private val paymentLinks by lazy {
        RConfigHelper.getRemoteConfigStringArray("link_payment")
    }
    private val solarPanelLinks by lazy {
        RConfigHelper.getRemoteConfigStringArray("link_solar_panels")
    }
    private val inboxLinks by lazy {
        RConfigHelper.getRemoteConfigStringArray("link_inbox")
    }
    private val fineCompensationLinks by lazy {
        RConfigHelper.getRemoteConfigStringArray("link_fine_compensation")
    }
    private val homeLinks by lazy {
        RConfigHelper.getRemoteConfigStringArray("link_home")
    }
    private val graphLinks by lazy {
        RConfigHelper.getRemoteConfigStringArray("link_graph")
    }
    private val merLinks by lazy {
        RConfigHelper.getRemoteConfigStringArray("link_mer")
    }
    private val extendContractLinks by lazy {
        RConfigHelper.getRemoteConfigStringArray("link_extend_contract")
    }


    /**
     * Get a title for a link.
     */
    fun getTitleForLink(uri: Uri): String {
        val linkString = uri.toString()
        val cleanLink = getCleanLink(linkString)
        // Only ten of the lists give a title here. A link found only in the graph, home, mer,
        // extend contract or fine compensation lists falls through to the else branch.
        return when {
            cleanLink in agreementsLinks -> "Mijn overeenkomst"
            cleanLink in prepaymentLinks -> "Termijnbedrag"
            cleanLink in addMeterstandLinks -> "Meterstanden toevoegen"
            cleanLink in viewMeterstandsLinks -> "Meterstanden"
            cleanLink in aboutLinks -> "Over GALSATO"
            cleanLink in manageLinks -> "Regelen"
            cleanLink in profileLinks -> "Profiel"
            cleanLink in paymentLinks -> "Betalingen"
            cleanLink in solarPanelLinks -> "Zonnepanelen"
            cleanLink in inboxLinks -> "Nieuws & correspondentie"
            else -> {
                // Fallback uses the last path segment with its first letter title-cased in the
                // default locale, so ".../tarieven" gives "Tarieven". With no path segment it uses
                // the host, and with no host the whole URI text.
                uri.lastPathSegment?.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(
                        Locale.getDefault()
                    ) else it.toString()
                } ?: uri.host ?: uri.toString()
            }
        }
    }

    /**
     * Convert a possibly protocol-less URL to a URI.
     */

    fun webUrlToUri(link: String): Uri {
        val uri = Uri.parse(link)
        // A link without a scheme, such as "host/a/b", is split at its first '/' only, giving
        // ["host", "a/b"]. It then becomes https with authority "host" and path "a/b". With no '/'
        // at all the path is empty.
        return if (uri.scheme.isNullOrBlank()) {
            val urlSplit = link.split('/', limit = 2)
            Uri.Builder()
                .scheme("https")
                .authority(urlSplit[0])
                .path(if (urlSplit.size == 2) urlSplit[1] else "")
                .build()
        } else {
            uri
        }
    }

    /**
     * Get a clean link (just scheme, host and path, no parameters etc)
     */
    private fun getCleanLink(link: String): String {
        val link = Uri.parse(link)
        // Only scheme, host and path are kept, and user info, port, query and fragment are left
        // out.
        val cleanLink = link.scheme + "://" + link.host + link.path
        var c = cleanLink.length
        while (--c >= 0) {
            if (cleanLink[c] != '/') {
                return cleanLink.subSequence(0, c + 1).toString()
            }
        }
        return ""
    }

    /**
     * Returns an in-app intent that handles this link, or null if there is none.
     */
    fun getIntent(link: String, context: Context) : Intent? {
        // The order of the branches decides which screen wins when a link is in several lists.
        // manageLinks is checked last here, while getTitleForLink checks it before profile and
        // payment.
        val cleanLink = getCleanLink(link)
        return when {
            cleanLink in agreementsLinks -> SubActivity.getStartIntent(
                context,
                ContractInfoFragment::class,
                theme = R.style.AppTheme_Solid_Light_Blue
            )
            cleanLink in prepaymentLinks -> SubActivity.getStartIntent(
                context,
                DepositFragment::class
            )
            cleanLink in addMeterstandLinks -> SubActivity.getStartIntent(
                context,
                AddMeterstandsFragment::class,
                theme = R.style.AppTheme_Solid_Light_Blue
            )
            cleanLink in viewMeterstandsLinks -> SubActivity.getStartIntent(
                context,
                MeterstandsFragment::class
            )
            cleanLink in aboutLinks -> SubActivity.getStartIntent(
                context,
                AboutFragment::class
            )
            cleanLink in profileLinks -> SubActivity.getStartIntent(
                context,
                UserProfileFragment::class,
                theme = R.style.AppTheme_Solid_Light_Blue
            )
            cleanLink in paymentLinks -> SubActivity.getStartIntent(
                context,
                TransactionsListFragment::class
            )
            // This branch can yield null while eligibility is unknown. The apply below is then
            // skipped and getIntent returns null.
            cleanLink in fineCompensationLinks -> handleFineCompensation(context)
            cleanLink in solarPanelLinks -> SubActivity.getStartIntent(
                context = context,
                fragment = CompareFragment.newInstance(mode = CompareMode.SOLARPANELS),
                theme = R.style.AppTheme
            )
            cleanLink in inboxLinks -> SubActivity.getStartIntent(
                context,
                NewsListFragment::class
            )
            // These five branches open BottomNavActivity with a custom action and Uri.EMPTY. That
            // activity decides which tab or screen to show from the action string.
            cleanLink in graphLinks -> getGraphsIntent(context)
            cleanLink in homeLinks -> getHomeIntent(context)
            cleanLink in merLinks -> getMerIntent(context)
            cleanLink in extendContractLinks -> getContractExtendIntent(context)
            cleanLink in manageLinks -> getServiceIntent(context)
            else -> null
        }?.apply {
            // Clear the activities above the target from the back stack.
            this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }

    /**
     * Get Home intent
     */
    fun getHomeIntent(context: Context) = Intent("nl.galsato.engieapp.intent.action.SHOW_HOME", Uri.EMPTY, context, BottomNavActivity::class.java)

    /**
     * Get Graphs intent
     */
    private fun getGraphsIntent(context: Context) = Intent("nl.galsato.engieapp.intent.action.SHOW_GRAPH", Uri.EMPTY, context, BottomNavActivity::class.java)

    /**
     * Get Service tab intent
     */
    private fun getServiceIntent(context: Context) = Intent("nl.galsato.engieapp.intent.action.SHOW_SERVICE", Uri.EMPTY, context, BottomNavActivity::class.java)

    /**
     * Get MER intent
     */
    private fun getMerIntent(context: Context) = Intent("nl.galsato.engieapp.intent.action.SHOW_MER", Uri.EMPTY, context, BottomNavActivity::class.java)

    /**
     * Get Extend Contract intent
     */
    private fun getContractExtendIntent(context: Context) = Intent("nl.galsato.engieapp.intent.action.SHOW_EXTEND_CONTRACT", Uri.EMPTY, context, BottomNavActivity::class.java)

    /**
     * Opens the intent in a browser that supports Custom Tabs, or shows a toast if there is none.
     */
    fun passIntentToCustomTabsHandler(context: Context, intent: Intent) {
        // With an empty package list, the androidx helper gives the package of a Custom Tabs
        // provider it picks, or null when none is found.
        val customTabsBrowsers =
            CustomTabsClient.getPackageName(context, emptyList())
        // Clearing any explicit component lets the package set below pick the handling activity.
        intent.component = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On Android 11 and later, FLAG_ACTIVITY_REQUIRE_NON_BROWSER would stop a browser from
            // taking the intent, so it is removed before the intent is handed to one.
            intent.removeFlags(Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER)
        }
        // When no provider is found, nothing is started and the user is told to open the link by
        // hand.
        if (customTabsBrowsers != null) {
            intent.setPackage(customTabsBrowsers)
            context.startActivity(intent)
        } else {
            Toast.makeText(
                context,
                "Open deze link handmatig in je internet browser.",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Handle fine compensation logic. If the user is eligible, we return an intent to start the
     * required activity, otherwise an intent for the not-eligible screen. While eligibility is
     * still unknown, a toast is shown and null is returned.
     */
    private fun handleFineCompensation(context: Context) : Intent? {
        // isEligible returns a nullable Boolean: null while the check has no answer yet, otherwise
        // the eligibility of the active account.
        val isEligable = FineReduxHelper.isEligible(AccountModule.requireActiveAccount())
        return when {
            isEligable == null -> {
                Toast.makeText(context, "Je recht op boetevergoeding wordt gecontroleerd...", Toast.LENGTH_SHORT).show()
                null
            }
            // The !! cannot throw here, because the null case is handled in the branch above.
            isEligable!! -> {
                Intent(context, FineReduxActivity::class.java)
            }
            else -> {
                SubActivity.getStartIntent(context, NotEligableFragment::class)
            }
        }
    }

    /**
     * True only when the cleaned link is in the add-meterstand list. Query parameters and trailing
     * slashes do not change the answer.
     */
    fun isConventionalOnly(link: String) = getCleanLink(link) in addMeterstandLinks
}
