/*
 * Shows a loading screen driven by the view model's progress and closes once loading ends.
 * onCreate draws edge to edge, starts a remote config fetch and observes the loading status.
 * Success or error returns RESULT_OK with the address id.
 */
package nl.galsato.loading

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.view.WindowCompat
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.loading.compose.LoadingScreen
import nl.galsato.shared.network.models.DataResource
import nl.galsato.shared.network.models.ResourceStatus

@AndroidEntryPoint
class LoadingActivity : Hilt_LoadingActivity() {

	@Inject lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

	private val viewModel: LoadingViewModel by viewModels()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Content draws behind the system bars, which are made transparent below.
		WindowCompat.setDecorFitsSystemWindows(window, false)
		setContent {
			// Progress reads 0f until the LiveData first emits.
			val loadingProgress by viewModel.progress.observeAsState(0f)
			GALSATOTheme {
				LoadingScreen(loadingProgress = loadingProgress)
			}
		}
		window.statusBarColor = Color.TRANSPARENT
		window.navigationBarColor = Color.TRANSPARENT

		// The fetch is not awaited, so loading goes on whether or not it finishes.
		firebaseRemoteConfig.fetchAndActivate()
		viewModel.loadingStatus.observe(this, ::handleLoadingState)
	}

	fun handleLoadingState(resource: DataResource<String?>) {
		when (resource.status) {
			// Error is handled like success, passing whatever data the resource holds, which may
			// be null.
			ResourceStatus.SUCCESS, ResourceStatus.ERROR -> {
				setResult(RESULT_OK, Intent().putExtra("addressId", resource.data))
				finish()
			}
			else -> {}
		}
	}

	/**
	 * Back presses do nothing, so the activity only closes through the status handler.
	 */
	@Deprecated("Deprecated in Java")
	override fun onBackPressed() = Unit
}
