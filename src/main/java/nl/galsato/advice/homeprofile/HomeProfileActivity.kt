/*
 * Hosts a two-destination Compose navigation graph, "profile" and "info", on top of one
 * activity-scoped AdviceViewModel. The view model's LiveData for the tip counter, interest areas
 * and selected areas is turned into Compose state once, above the NavHost, and handed to the
 * profile screen. That screen's selection changes and tip dismissals are sent back to the same
 * view model. Each destination logs its own analytics screen and sets the status bar icon colour
 * it needs.
 */
package nl.galsato.advice.homeprofile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowCompat
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import nl.galsato.advice.home.AdviceViewModel
import nl.galsato.compose.addressswitcher.showAddressSwitcher
import nl.galsato.shared.analytics.AnalyticsHelper

@AndroidEntryPoint
class HomeProfileActivity : Hilt_HomeProfileActivity() {

    /**
     * The viewModels delegate ties this AdviceViewModel to the activity, so both destinations and
     * handleTipDismiss share one instance.
     */
    private val viewModel by viewModels<AdviceViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Draw behind the system UI
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Content is drawn behind the system bars, so the navigation bar gets an explicit white
        // background.
        window.navigationBarColor = Color.White.toArgb()

        setContent {
            val navController = rememberNavController()
            val systemUiController = rememberSystemUiController()
            // Until the LiveData emits, the value is 0, so the welcome tip is offered at first.
            // See the tipsToShow rule below.
            val isChangeAdressPopupShown by viewModel.isTipShown(WelcomeTip).observeAsState(0)
            // Both interest lists are empty until their LiveData emits, so the screen must handle
            // an empty list.
            val areasOfInterest by viewModel.interestAreas.observeAsState(emptyList())
            val selectedAreasOfInterest by viewModel.selectedInterestAreas.observeAsState(emptyList())

            NavHost(
                navController = navController,
                startDestination = "profile",
            ) {
                composable(
                    "profile",
                ) {
                    // Keyed on Unit, this logs once each time the destination enters composition,
                    // not on every recomposition.
                    LaunchedEffect(key1 = Unit) {
                        AnalyticsHelper.logScreen(
                            this@HomeProfileActivity,
                            AnalyticsHelper.Screen.HOME_PROFILE
                        )
                    }

                    // Light status bar icons (i.e. white text)
                    systemUiController.statusBarDarkContentEnabled = false

                    // The tip is shown only while the counter is below 1. For example, 0 gives
                    // WelcomeTip, while 1 or more gives null.
                    HomeProfileScreen(
                        viewModel = viewModel,
                        interestAreas = areasOfInterest,
                        selectedInterestAreas = selectedAreasOfInterest,
                        onSelectedInterestChanged = { areaOfInterest -> viewModel.updateAreaOfInterest(areaOfInterest) },
                        onBackClick = { finish() },
                        onAddressClick = {
                            this@HomeProfileActivity.showAddressSwitcher()
                        },
                        tipsToShow = if (isChangeAdressPopupShown < 1) WelcomeTip else null,
                        onTipDismissed = this@HomeProfileActivity::handleTipDismiss,
                        navController = navController
                    )
                }
                composable(
                    "info",
                ) {
                    // This logs once per entry to the info destination, as in the profile route.
                    LaunchedEffect(key1 = Unit) {
                        AnalyticsHelper.logScreen(
                            this@HomeProfileActivity,
                            AnalyticsHelper.Screen.HOME_PROFILE_INFO
                        )
                    }
                    // Dark status bar icons (i.e. black text)
                    systemUiController.statusBarDarkContentEnabled = true
                    HomeProfileExplanation(navController)
                }
            }
        }
    }

    /**
     * The dismissed tip goes to the view model. The tip stays hidden only once isTipShown reports
     * 1 or more.
     */
    private fun handleTipDismiss(tip: HomeProfileTip) {
        viewModel.setTipShown(tip)
    }

    companion object {
        /**
         * Returns an intent to start this activity
         */
        fun getStartIntent(context: Context) =
            Intent(context, HomeProfileActivity::class.java)
    }
}
