/*
 * Hosts the remove-user flow in Compose, drawn edge-to-edge behind the system bars. The Compose
 * content collects the view model's uiState and passes it into the navigation graph. Actions from
 * the graph either go to the view model or finish the activity. The view model answers a remove
 * request with an AccountRemoveRequested event, which this activity turns into navigation to the
 * status screen. RESULT_OK is set only on the home action.
 */
package nl.galsato.engieplus.presentation.smart_charging.remove

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.view.WindowCompat
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.theme.RegistrationTheme
import nl.galsato.engieplus.presentation.smart_charging.remove.navigation.RemoveUserNavigationGraph
import nl.galsato.engieplus.presentation.smart_charging.remove.navigation.RemoveUserScreens

@AndroidEntryPoint
class RemoveUserActivity : Hilt_RemoveUserActivity() {

	val viewModel: RemoveUserViewModel by viewModels()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Draw edge-to-edge behind the system bars
		WindowCompat.setDecorFitsSystemWindows(window, false);

		// Transparent, so the edge-to-edge content shows through the navigation bar.
		window.navigationBarColor = Color.TRANSPARENT

		setContent {
			val systemUiController = rememberSystemUiController()
			val navController = rememberNavController()
			val uiState by viewModel.uiState.collectAsState()

			// Runs after every successful recomposition, so the light status-bar icons are applied
			// again each time.
			SideEffect {
				systemUiController.statusBarDarkContentEnabled = false
			}

			// The key never changes, so one collector runs for the whole composition and is not
			// restarted on recomposition.
			LaunchedEffect(true) {
				viewModel.event.collect {
					when (it) {
						RemoveUserEvent.AccountRemoveRequested -> {
							navController.navigate(RemoveUserScreens.RemoveUserStatus.route)
						}
					}
				}
			}

			RegistrationTheme {
				RemoveUserNavigationGraph(navController, uiState) {
					when (it) {
						RemoveUserAction.RemoveUser -> viewModel.requestRemove()
						// No setResult here, so the caller gets the default canceled result.
						RemoveUserAction.Cancel -> finish()
						RemoveUserAction.ToGALSATOPlusHome -> {
							setResult(RESULT_OK)
							finish()
						}
					}
				}
			}
		}
	}

	companion object {
		fun getStartIntent(context: Context): Intent {
			return Intent(context, RemoveUserActivity::class.java)
		}
	}
}
