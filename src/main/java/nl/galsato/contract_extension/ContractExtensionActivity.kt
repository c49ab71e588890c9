/*
 * Runs the contract extension flow as a Compose screen and turns how the user leaves it into an
 * activity result for the caller. The injected repository is passed into ContractExtensionNav. Its
 * onFinish callback sets RESULT_OK and onContact sets RESULT_SHOW_CONTACT. onClose logs a
 * cancellation event and sets no result.
 */
package nl.galsato.contract_extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nl.galsato.shared.extensions.logEvent
import nl.galsato.shared.extensions.openWebsite
import nl.galsato.shared.extensions.setLightStatusBar
import nl.galsato.shared.tools.SecureScreenManipulator
import nl.galsato.shared.tools.SecureScreenManipulatorImpl

@AndroidEntryPoint
class ContractExtensionActivity :
    Hilt_ContractExtensionActivity(),
    SecureScreenManipulator by SecureScreenManipulatorImpl() {

    /**
     * Hilt fills this during super.onCreate, so it must not be read before that call.
     */
    @Inject
    lateinit var contractExtensionRepo: IContractExtensionRepo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This goes through the delegated SecureScreenManipulatorImpl and runs before setContent,
        // so it applies to the window before any screen content exists.
        registerWindow(window, this)

        // Content is drawn behind the system bars, so the Compose screens must handle insets
        // themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.navigationBarColor = Color.WHITE

        window.decorView.setLightStatusBar()

        setContent {
            // Closing sets no result, so the caller receives RESULT_CANCELED; only onFinish reports
            // RESULT_OK.
            ContractExtensionNav(
                contractExtensionRepo = contractExtensionRepo,
                onFinish = {
                    setResult(Activity.RESULT_OK)
                    finish()
                },
                onClose = {
                    logEvent("contract_offer_cancelled")
                    finish()
                },
                onContact = {
                    setResult(RESULT_SHOW_CONTACT)
                    finish()
                },
                onLinkClicked = { url -> openWebsite(url) }
            )
        }
    }

    companion object {
        fun getStartIntent(context: Context) = Intent(context, ContractExtensionActivity::class.java)

        /**
         * The value is 1, distinct from RESULT_OK (-1) and RESULT_CANCELED (0), so the caller can
         * tell a contact request apart from finishing or closing.
         */
        const val RESULT_SHOW_CONTACT = 1
    }
}
