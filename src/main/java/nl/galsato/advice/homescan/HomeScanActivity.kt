/*
 * Shows the home scan screens and picks between two layouts from a boolean intent extra: one
 * consumer introduction screen, or a two-route navigation graph (intro and request form) for
 * non-consumers. The flag is read once, lazily, from the intent that getStartIntent builds. The
 * account from AccountModule is passed into HomeScanViewModel whenever it resolves successfully.
 * The click callbacks handed to the composables either start the request activity or open an
 * external web page.
 */
package nl.galsato.advice.homescan

import android.accounts.Account
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material.ExperimentalMaterialApi
import androidx.activity.viewModels
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowCompat
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import nl.galsato.advice.homescan.energyscan.EnergyScanIntro
import nl.galsato.advice.homescan.energyscan.EnergyScanRequest
import nl.galsato.advice.homescan.energyscan.EnergyScanRequestViewModel
import nl.galsato.advice.homescan.request.HomeScanRequestActivity
import nl.galsato.advice.homescan.request.HomeScanRequestType
import nl.galsato.compose.addressswitcher.showAddressSwitcher
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.extensions.openWebsite
import nl.galsato.shared.network.models.DataResource
import nl.galsato.shared.network.models.ResourceStatus

class HomeScanActivity : AnyScanActivity() {

    private val viewModel: HomeScanViewModel by viewModels()
    private val energyRequestViewModel: EnergyScanRequestViewModel by viewModels()
    /**
     * Defaults to true, so an intent without the extra opens the consumer layout.
     */
    private val isConsumer: Boolean by lazy {
        intent.getBooleanExtra("isConsumer", true)
    }

    @OptIn(ExperimentalMaterialApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the Compose content draw behind the system bars, with a white navigation bar behind
        // it.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.navigationBarColor = Color.White.toArgb()

        setContent {
            if (isConsumer) {
                HomeScanIntroduction(viewModel, ::onAdviceClicked, ::onPerksClicked, { finish() }, ::startAddressSwitcher)
            } else {
                val controller = rememberNavController()
                // These route strings must match the ones used by navigate and popBackStack below,
                // or navigation fails at runtime.
                NavHost(navController = controller, startDestination = "EnergyScanIntro") {
                    composable("EnergyScanIntro") {
                        EnergyScanIntro(
                            viewModel,
                            { controller.navigate("EnergyScanRequest") },
                            ::onPerksClicked,
                            { finish() },
                            ::startAddressSwitcher,
                            ::onWhitePaperClicked
                        )
                    }
                    composable("EnergyScanRequest") {
                        EnergyScanRequest(
                            energyRequestViewModel,
                            :: startAddressSwitcher,
                            { controller.popBackStack("EnergyScanIntro", false) },
                            ::onTermsClicked,
                            ::onEnergyScanProductTermsClicked
                        )
                    }
                }
            }
        }

        // Observed with this activity as lifecycle owner, so updates arrive only while it is
        // active and stop when it is destroyed.
        AccountModule.activeAccount.observe(this, ::handleActiveAccount)
    }

    private fun handleActiveAccount(resource: DataResource<out Account?>) {
        // Non-success states such as loading or error are ignored, so the view model keeps the
        // last account it received.
        if (resource.status == ResourceStatus.SUCCESS) {
            // The data can be null here and is forwarded as is.
            viewModel.setAccount(resource.data)
        }
    }

    private fun onAdviceClicked(which: AdviceRequest) {
        // EnergyAdvice opens the same HOME request type as HomeAdvice.
        val requestType = when (which) {
            HomeAdvice -> HomeScanRequestType.HOME
            PhoneAdvice -> HomeScanRequestType.PHONE
            VideoAdvice -> HomeScanRequestType.VIDEO
            EnergyAdvice -> HomeScanRequestType.HOME
        }
        startActivity(HomeScanRequestActivity.getStartIntent(this@HomeScanActivity, requestType))
    }

    private fun onPerksClicked() {
        // Uses the same flag as the layout choice, so consumer and business users get different
        // product pages.
        if (isConsumer) {
            openWebsite("https://www.energysupplier.example/product-advies/woningscan")
        } else {
            openWebsite("https://www.energysupplier.example/zzp-mkb/product-advies/bespaarscan")
        }
    }

    private fun startAddressSwitcher() {
        showAddressSwitcher()
    }

    private fun onWhitePaperClicked() {
        openWebsite("https://www.energysupplier.example/over-ons/kennisbank/whitepaper/zakelijk/whitepaper-energie-besparen#/")
    }

    companion object {
        /**
         * Writes the same key that isConsumer reads, which keeps the two sides of the flag in
         * step.
         */
        fun getStartIntent(context: Context, consumer: Boolean): Intent {
            val intent = Intent(context, HomeScanActivity::class.java)
            intent.putExtra("isConsumer", consumer)
            return intent
        }
    }
}
