/*
 * Lets the user pay an invoice by picking a bank, then shows the payment result when the activity
 * is reopened with a data URI. The intent is the only state: every property reads it again on each
 * access, so onNewIntent swaps it and onResume rebuilds the Compose content from it. A result
 * intent picks the result screen and, on each resume, schedules an invoice refresh for the first
 * active account.
 */
package nl.galsato.transactions.ui.ideal

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.SideEffect
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.shared.account.models.asAndroidAccount
import nl.galsato.shared.data.use_case.GetActiveAccount
import nl.galsato.transactions.data.work.UpdateInvoiceWorker
import nl.galsato.transactions.ui.ideal.banks.BankListScreen
import nl.galsato.transactions.ui.ideal.check.CheckIDealTransactionUIAction
import nl.galsato.transactions.ui.ideal.check.IDealResultScreen

@AndroidEntryPoint
class PayByIDealActivity : Hilt_PayByIDealActivity() {

    @Inject
    lateinit var getActiveAccount: GetActiveAccount

    // Taken from the result deep link path, otherwise from the start intent extras
    private val invoiceId: String
        get() = intent.data?.lastPathSegment ?: intent.extras?.getString(EXTRA_INVOICE_ID) ?: ""

    /**
     * Only an exact, case-sensitive "SUCCESS" counts. A missing parameter yields null, so it is
     * false.
     */
    private val success: Boolean
        get() = intent.data?.getQueryParameter(QUERY_PARAM_STATUS) == "SUCCESS"

    /**
     * Any data URI counts as a result, whatever its status value.
     */
    private val hasResult: Boolean
        get() = intent.data != null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is drawn edge to edge, behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        scheduleInvoiceRefresh()
    }

    // On every resume with a payment result, schedule a refresh of the paid invoice
    private fun scheduleInvoiceRefresh() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                if (!hasResult) return@repeatOnLifecycle
                // If the first emission is null, or the flow ends with none, nothing is scheduled
                // for that resume.
                val account = getActiveAccount().firstOrNull() ?: return@repeatOnLifecycle
                // invoiceId may be empty when the URI has no path and there is no extra.
                UpdateInvoiceWorker.scheduleWork(this@PayByIDealActivity, account.asAndroidAccount(), invoiceId)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The getters read intent, so without this a new result intent would be ignored.
        setIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // The content is replaced on every resume, so it reflects the latest intent, and earlier
        // screen state is dropped.
        setContent {
            GALSATOTheme {
                val systemUiController = rememberSystemUiController()
                if (hasResult) {
                    SideEffect {
                        systemUiController.statusBarDarkContentEnabled = true
                    }
                    IDealResultScreen(isSuccess = success) {
                        when (it) {
                            CheckIDealTransactionUIAction.Next -> finish()
                            // The start intent has no data, so the relaunch opens in bank list
                            // mode.
                            CheckIDealTransactionUIAction.Retry ->
                                startActivity(getStartIntent(this, invoiceId))
                            is CheckIDealTransactionUIAction.StartDialer -> showDialer(it.phoneNr)
                        }
                    }
                } else {
                    SideEffect {
                        systemUiController.statusBarDarkContentEnabled = false
                    }
                    BankListScreen(
                        invoiceId = invoiceId,
                        onBackClicked = ::finish,
                        onBankSelected = { url -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) },
                    )
                }
            }
        }
    }

    private fun showDialer(phoneNr: String) {
        // ACTION_DIAL only fills in the number and places no call.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${phoneNr}")))
    }

    companion object {
        private const val EXTRA_INVOICE_ID = "invoiceId"
        private const val QUERY_PARAM_STATUS = "status"
        /**
         * Only the extra is set, so hasResult is false and the bank list is shown.
         */
        fun getStartIntent(context: Context, invoiceId: String): Intent {
            return Intent(context, PayByIDealActivity::class.java).apply {
                putExtra(EXTRA_INVOICE_ID, invoiceId)
            }
        }
    }
}
